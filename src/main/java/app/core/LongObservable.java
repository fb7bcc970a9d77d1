/*
 * Adapts an upstream source into a Long stream by wrapping each subscriber in LongSubscriber.
 */
package app.core;

public final class LongObservable<T> extends SourceOperator<T, Long> {

    public LongObservable(Source5<T> upstream) {
        super(upstream);
    }

    @Override
    public void subscribe(Observer3<? super Long> observer) {
        source.subscribe(new LongSubscriber(observer));
    }
}
