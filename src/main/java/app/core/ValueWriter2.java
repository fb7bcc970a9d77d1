/*
 * Contract for writing one value to a Transport. Both numbered hooks return null unless
 * overridden.
 */
package app.core;

public interface ValueWriter2<E> {

    void write(Transport transport, E value);

    default Object dispatch(int n, Object... args) {
        return null;
    }

    default Object invoke(int id, Object... args) {
        return null;
    }
}
