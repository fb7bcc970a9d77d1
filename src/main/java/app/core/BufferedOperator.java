/*
 * Operator that passes a source's items through a BackpressureBufferSubscriber set up with the
 * buffer size, the error-delay and eager flags, and a ThrowingTask.
 */
package app.core;

public final class BufferedOperator<T> extends SourceOperator<T, T> {

    public final int bufferSize;
    public final boolean delayError;
    public final boolean eager;
    public final ThrowingTask scheduler;

    public BufferedOperator(Source5<T> source, int bufferSize, boolean delayError, boolean eager, ThrowingTask scheduler) {
        super(source);
        this.bufferSize = bufferSize;
        this.delayError = delayError;
        this.eager = eager;
        this.scheduler = scheduler;
    }

    @Override
    public void subscribeActual(Observer3<? super T> observer) {
        // Each subscription wraps the observer in a new buffering subscriber, so no buffer state
        // is shared between subscribers.
        source.subscribe(new BackpressureBufferSubscriber<>(observer, bufferSize, delayError, eager, scheduler));
    }
}
