package app.core;

/** Reads and writes one value held by a target object, by key or by index. */
public interface IndexAccessor {

    Object get(Object target);

    int indexOf(Object target);

    void set(Object target, Object value);

    void setIndex(Object target, int index);

    Object dispatch(int selector, Object... args);
}
