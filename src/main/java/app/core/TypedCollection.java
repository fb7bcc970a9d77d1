package app.core;

public interface TypedCollection<E> extends TypedOperator<TypedCollection<E>>, CollectionTypeHandler<E> {
}
