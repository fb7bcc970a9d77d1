package app.core;

public interface ValueSink<T> {
    /**
     * Receives a value.
     * @param t The value.
     */
    void accept(T t);

    Object dispatch(int op, Object... args);
}
