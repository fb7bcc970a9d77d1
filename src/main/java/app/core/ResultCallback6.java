/*
 * A callback that receives one result value of type E, plus a code-based dispatch hook whose
 * default invoke returns null.
 */
package app.core;

public interface ResultCallback6<E> {
    Object dispatch(int i, Object... args);

    void onResult(E e);

    default Object invoke(int id, Object... args) {
        return null;
    }
}
