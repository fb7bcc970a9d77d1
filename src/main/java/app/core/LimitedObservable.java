/*
 * Subscribes each downstream observer to the upstream source through a BackpressureBuffer capped
 * at limit.
 */
package app.core;

public final class LimitedObservable<T> extends SourceOperator<T, T>
{
    public final int limit;

    public LimitedObservable(final Source5<T> source, final int limit)
    {
        super(source);
        this.limit = limit;
    }

    @Override
    public void subscribeActual(final Observer3<? super T> observer)
    {
        // A new buffer is created per subscription, so observers share no buffered state.
        this.source.subscribe(new BackpressureBuffer<>(observer, this.limit));
    }
}
