package app.core;

/** Picks which attributes a statement binds. */
public interface AttributeFilter<T> {
    boolean test(T value);
}
