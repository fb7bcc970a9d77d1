package app.core;

/**
 * @param <T> the input value type
 * @param <U> the emitted value type
 */
public interface ProducerControl<T, U> {
    void emit(Subscriber2<? super U> parent, T value);

    int tryRequest(int n);

    Throwable getError();

    boolean isEmpty();

    // QueueDrainSubscriber2's names: enter the drain, leave it, hand a value on
    boolean enter();

    int leave(int m);

    void accept(Subscriber2<? super U> a, T v);

    boolean isCancelled();

    boolean isTerminated();
}
