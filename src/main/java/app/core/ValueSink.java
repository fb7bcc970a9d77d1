package app.core;

public interface ValueSink<T> {

    void accept(T value);

    Object dispatch(int op, Object... args);

    /** Takes a value so that the computation that made it stays; nothing else. */
    static void consume(int value) {
    }
}
