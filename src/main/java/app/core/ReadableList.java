/*
 * Joins TypedOperator and CompositeModel and gives dispatch a default that returns null for any
 * code.
 */
package app.core;

public interface ReadableList<E>  extends TypedOperator<ReadableList<E>>,CompositeModel<E>   {

    @Override
    default Object dispatch(int id, Object... args) {
        return null;
    }
}
