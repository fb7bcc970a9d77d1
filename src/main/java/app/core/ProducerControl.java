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

    Object dispatch(int id, Object... args);

    boolean isCancelled();

    boolean isTerminated();
}
