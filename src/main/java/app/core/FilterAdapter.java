package app.core;

/** A query step whose next step is of type T; MultiCollection is one. */
public interface FilterAdapter<T> {
}
