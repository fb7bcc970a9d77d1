package app.core;

// Turns a (state, emitter) consumer into a generator function that keeps the same state.
public class SchedulerWrapper<T> implements ThrowingBiFunction2<T, Object, T> {
    public final ThrowingBiConsumer<T, Object> consumer;

    public SchedulerWrapper(ThrowingBiConsumer<T, Object> consumer) {
        this.consumer = consumer;
    }

    @Override
    public T apply(T state, Object emitter) throws Exception {
        consumer.accept(state, emitter);
        return state;
    }
}
