package app.core;

/**
 * Combines several source and factory interfaces for one element type and answers every dispatch
 * call with null, whatever the selector.
 */
public interface ElementCollectionSource<E> extends ValueSource3<QueryBuilder<E>>, QueryFactory<ElementCollection<E>>, Pipeline<BufferQueueSupport<E>>, BufferQueueSupport<E> {

    @Override
    default Object dispatch(int id, Object... args) {
        return null;
    }
}
