package app.core;

/** Runs a statement and gives its result. */
public interface ResultProvider<T> {

    T get();
}
