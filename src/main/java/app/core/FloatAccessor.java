/*
 * A Float key-value store that adds primitive float get and set for an element, plus a general
 * dispatch entry point.
 */
package app.core;

public interface FloatAccessor<E> extends KeyValueStore2<E, Float> {
    float getFloat(E e);

    void setFloat(E e, float f);

    Object dispatch(int methodId, Object... params);
}
