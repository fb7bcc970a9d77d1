package app.core;

public interface ValueSink<T> {

    void accept(T value);

    Object dispatch(int op, Object... args);

    /** A flow collector's emit: the value is taken at once, so the caller never suspends. */
    default Object emit(T value, Resumable<?> continuation) {
        accept(value);
        return DefaultName.INSTANCE;
    }

    /** Takes a value so that the computation that made it stays; nothing else. */
    static void consume(int value) {
    }
}
