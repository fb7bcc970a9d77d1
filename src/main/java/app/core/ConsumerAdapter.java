package app.core;

/** A generator step written as a consumer: hands the state and the emitter to it and keeps the same state. */
public final class ConsumerAdapter<S, T> implements ThrowingBiFunction2<S, Observer2<T>, S> {
    public final ThrowingBiConsumer<S, Observer2<T>> consumer;

    public ConsumerAdapter(ThrowingBiConsumer<S, Observer2<T>> consumer) {
        this.consumer = consumer;
    }

    @Override
    public S apply(S state, Observer2<T> emitter) throws Exception {
        this.consumer.accept(state, emitter);
        return state;
    }
}
