/*
 * Sorted element collection type whose default dispatch returns null for every id.
 */
package app.core;

public interface SortedCollection<E> extends TypedOperator<SortedCollection<E>>, ElementCollection<E>{

    @Override
    default Object dispatch(int id, Object... args) {
        return null;
    }
}
