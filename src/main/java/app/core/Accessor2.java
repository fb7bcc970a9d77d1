/*
 * Two-way accessor that reads and writes a value of type V on an element of type E; its three
 * numeric dispatch hooks return null by default.
 */
package app.core;

public interface Accessor2<E, V> {
    V get(E e);

    void put(E e, V v);

    // the name the field writers call put by
    @SuppressWarnings("unchecked")
    default void setValue(Object e, Object v) {
        put((E) e, (V) v);
    }

    default Object dispatch(int i, Object... objArr) {
        return null;
    }

    default Object dispatchEntry(int id, Object... args) {
        return null;
    }

    default Object invoke(int id, Object... args) {
        return null;
    }
}
