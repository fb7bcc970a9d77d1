/*
 * Subscribes each observer to the upstream source through a SingleValueSubscriber5 wrapper, and
 * builds a new wrapper for every subscribe call.
 */
package app.core;

public final class PassThroughObservable<T> extends SourceOperator<T, T> {
    public PassThroughObservable(Source5<T> upstream) {
        super(upstream);
    }

    @Override
    public void subscribe(final Observer3<? super T> observer) {
        final SingleValueSubscriber5<T> mapper = new SingleValueSubscriber5<T>(observer);
        source.subscribe(mapper);
    }
}
