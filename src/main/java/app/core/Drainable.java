/*
 * Extends Dispatch80 with drain and a cancel check; the defaults map dispose to drain, map
 * isCancelled and isDrained to isCancelled2, and return null from the four dispatch entry points.
 */
package app.core;

public interface Drainable extends Dispatch80 {
    void drain();

    boolean isCancelled2();


    default void dispose() {
        drain();
    }

    default boolean isCancelled() {
        return isCancelled2();
    }

    default boolean isDrained() {
        return isCancelled2();
    }

    default Object dispatchAny(int id, Object... args) {
        return null;
    }

    default Object dispatchById(int id, Object... args) {
        return null;
    }

    default Object dispatchIndexed(int id, Object... args) {
        return null;
    }

    default Object invokeOp(int id, Object... args) {
        return null;
    }
}
