/*
 * A KeyValueStore2 with Byte values that adds primitive byte get/set and a dispatch hook.
 */
package app.core;

public interface ByteAccessor<E> extends KeyValueStore2<E, Byte> {
    byte getByte(E e);

    void setByte(E e, byte bVal);

    Object dispatch(int i, Object... objArr);
}
