package app.core;

/**
 * Combines several interfaces over the same element type.
 *
 * @param <E> the element type
 */
public interface MultiCollection<E> extends ValuedObservable<E>,
        ValueProvider<E>,
        ObserverList2<E>, Releasable3<QueryBuilder<E>>,
        ObjectBucket<ElementCollection<E>>,
        FilterAdapter<BufferQueueSupport<E>>, DataAccess<E> {
}
