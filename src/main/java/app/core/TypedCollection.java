/*
 * Combines TypedOperator and CollectionTypeHandler, and gives dispatch a default that ignores its
 * arguments and returns null.
 */
package app.core;

public interface TypedCollection<E> extends TypedOperator<TypedCollection<E>>, CollectionTypeHandler<E> {

    @Override
    default Object dispatch(int id, Object... args) {
        return null;
    }
}
