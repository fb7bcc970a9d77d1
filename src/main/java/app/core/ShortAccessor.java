/*
 * Gets and sets a short value keyed by an element, and adds a keyed dispatch entry.
 */
package app.core;

public interface ShortAccessor<E> extends KeyValueStore2<E, Short> {
    short getShort(E e);

    void setShort(E e, short s);

    Object dispatch(int i, Object... objArr);
}
