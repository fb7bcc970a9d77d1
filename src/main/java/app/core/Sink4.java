package app.core;

/** Accepts values one at a time. */
public interface Sink4<T> {

    void accept(T value);

    default Object dispatch(int id, Object... args) {
        return null;
    }
}
