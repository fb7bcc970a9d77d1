/*
 * Joins many store and query interfaces into one type, whose dispatch answers null for every id
 * and whose where delegates to sortedBy.
 */
package app.core;

public interface CompositeStore<E>
    extends SimpleQueue<MultiCollection<E>>, TypedObservable<E>, QueryFactory<ElementCollection<E>>,
        Pipeline<BufferQueueSupport<E>>,
        ObjectQuery<E>, Deferred2<E>, ValueSource3<QueryBuilder<E>>, ElementStream<E> {

    @Override
    default Object dispatch(int id, Object... args) {
        return null;
    }

    // the rows that meet the condition (the query's WHERE clause)
    default <V> SortedCollection<E> where(Either<V, ?> condition) {
        return sortedBy(condition);
    }
}
