/*
 * Mutable item holder that can add, remove or clear items; its dispatch hook returns null unless
 * overridden.
 */
package app.core;

public interface Buffer2<E> {
    void addItem(E type);

    void clear();

    default Object dispatch(int i, Object... objArr) {
        return null;
    }

    void removeItem(E type);
}
