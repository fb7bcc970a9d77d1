package app.core;


public interface ParentOperator<T, U> {
}
