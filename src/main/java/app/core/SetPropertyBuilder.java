package app.core;

/** PropertyBuilder of an attribute that holds a collection; it also knows the class of the elements. */
public class SetPropertyBuilder<T, V, E> extends PropertyBuilder<T, V> {
    public SetPropertyBuilder(String name, Class<V> collectionClass, Class<E> elementClass) {
        super(name, collectionClass);
        this.elementType = elementClass;
        this.collectionFactory = new CollectionFactory<>();
    }
}
