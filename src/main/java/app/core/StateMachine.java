package app.core;

/** A condition of a query element (the type that {@link Either} conditions are seen as). */
public interface StateMachine<T1, T2> {
}
