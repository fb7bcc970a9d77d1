package app.core;

/**
 * A resource that can be disposed; {@link Drainable} under the name its users give it
 * (drain disposes, isCancelled2 tells whether it was disposed).
 */
public interface Disposable extends Drainable {
    default void dispose() {
        drain();
    }

    default boolean isDisposed() {
        return isCancelled2();
    }

    default boolean isCancelled() {
        return isCancelled2();
    }

    default Object dispatch(int op, Object... args) {
        return null;
    }
}
