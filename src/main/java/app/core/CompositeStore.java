package app.core;

public interface CompositeStore<E>
    extends SimpleQueue<MultiCollection<E>>, TypedObservable<E>, QueryFactory<ElementCollection<E>>,
        Pipeline<BufferQueueSupport<E>>,
        ObjectQuery<E>, Deferred2<E>, ValueSource3<QueryBuilder<E>>, ElementStream<E> {

    @Override
    default Object dispatch(int id, Object... args) {
        return null;
    }
}
