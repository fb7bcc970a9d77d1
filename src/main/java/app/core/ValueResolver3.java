package app.core;

/** Gives the value of an attribute of an entity that is not loaded yet. */
public interface ValueResolver3<E, V> {
    V resolve(ChangeSink<E> entity, FieldDescriptor<E, V> field);
}
