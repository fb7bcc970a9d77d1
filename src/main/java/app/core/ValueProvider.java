package app.core;

/** Supplies a value. */
public interface ValueProvider<E> {

    E get();
}
