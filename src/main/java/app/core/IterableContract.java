package app.core;

/** A query part that can be run: get gives its result. */
public interface IterableContract<E> {

    E get();

    Object invoke(int id, Object... args);
}
