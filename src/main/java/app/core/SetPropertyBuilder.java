package app.core;

/** PropertyBuilder of an attribute that holds a collection; it also knows the class of the elements. */
public class SetPropertyBuilder<T, V, E> extends PropertyBuilder<T, V> {
    public final Class<E> elementClass;

    public SetPropertyBuilder(String name, Class<V> collectionClass, Class<E> elementClass) {
        super(name, collectionClass);
        this.elementClass = elementClass;
    }
}
