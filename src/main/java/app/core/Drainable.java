package app.core;

public interface Drainable {
    void drain();

    boolean isCancelled2();

    Object dispatch80(int op, Object... args);

    default void dispose() {
        drain();
    }

    default boolean isCancelled() {
        return isCancelled2();
    }

    default boolean isDrained() {
        return isCancelled2();
    }
}
