/*
 * Exposes a listenable as an observable source. observe returns the listenable itself, and each
 * subscribe wraps the observer in a new SingleValueSubscriber and registers that wrapper as a
 * listener.
 */
package app.core;

public final class SubscriptionSource<T> extends AbstractCollector<T> implements ObservableSource3<T> {
    public final Listenable<T> source;

    public SubscriptionSource(Listenable<T> source) {
        this.source = source;
    }

    @Override
    public Listenable<T> observe() {
        return this.source;
    }

    @Override
    public void subscribe(ResultObserver4<? super T> observer) {
        final SingleValueSubscriber<T> wrapped = new SingleValueSubscriber<>(observer);
        source.addListener(wrapped);
    }

    public static final long max(final long $this$max, final long other) {
        // When the two values are equal this returns the first; max(5, 9) gives 9.
        return ($this$max < other) ? other : $this$max;
    }
}
