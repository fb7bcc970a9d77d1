/*
 * Sets a value against a Writer2; invoke and dispatch2 default to returning null.
 */
package app.core;

public interface ValueSetter<T> extends Dispatch80 {
    void set(Writer2 graph, T elemBean);

    default Object invoke(int seed, Object... args) {
        return null;
    }

    default Object dispatch2(int id, Object... args) {
        return null;
    }

}
