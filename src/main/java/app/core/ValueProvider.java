package app.core;

/** Supplies a value. */
public interface ValueProvider<E> {

    E get();

    default Object dispatch(int id, Object... args) {
        return null;
    }
}
