/*
 * Pairs a source with a delay. Subscribing wraps the observer in a SingleSubscriber that carries
 * the delay, while provide builds a DelayedValue over the same source and delay and passes it
 * through CharFilter.wrapValue. minByte is a standalone helper that returns the smaller of two
 * bytes.
 */
package app.core;

public final class TimedPublisher<T> extends AbstractCollector<T> implements ProviderHolder2<T> {

    public final Source5<T> source;
    public final long delay;

    public TimedPublisher(Source5<T> source, long delay) {
        this.source = source;
        this.delay = delay;
    }

    public static final byte minByte(byte first, byte second) {
        return (byte) Math.min(first, second);
    }

    @Override
    public void subscribeActual(ResultObserver4<? super T> observer) {
        source.subscribe(new SingleSubscriber<T>(observer, delay));
    }

    @Override
    public Observable4<T> provide() {
        return CharFilter.wrapValue(new DelayedValue<T>(source, delay, null));
    }
}
