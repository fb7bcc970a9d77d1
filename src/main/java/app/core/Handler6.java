/*
 * A single-value callback that may throw: accept forwards to handle, and both invoke defaults
 * return null.
 */
package app.core;

public interface Handler6<T> {
    void handle(T databind) throws Exception;

    default Object invoke(int id, Object... args) {
        return null;
    }

    default Object invokeDispatch(int id, Object... args) {
        return null;
    }

    default void accept(T value) throws Exception {
        handle(value);
    }
}
