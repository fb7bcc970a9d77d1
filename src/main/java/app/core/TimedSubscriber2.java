package app.core;

/**
 * Wraps each downstream observer in a {@link LimitedSubscriber} configured
 * with the given delay before subscribing it to the source.
 *
 * @param <T> the type of the upstream items
 */
public final class TimedSubscriber2<T> extends SourceOperator<T, T> {

    public final long delayMillis;

    public TimedSubscriber2(Source5<T> source, long delayMillis) {
        super(source);
        this.delayMillis = delayMillis;
    }

    @Override
    public void subscribeActual(Observer3<? super T> observer) {
        source.subscribe(new LimitedSubscriber<>(observer, delayMillis));
    }
}
