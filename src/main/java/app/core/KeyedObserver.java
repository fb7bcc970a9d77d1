/*
 * A keyed observable that forwards every subscription straight to its stored GroupSubscription
 * source, passing each observer through unchanged.
 */
package app.core;

public final class KeyedObserver<K, T> extends KeyedObservable<K, T> {
    public final GroupSubscription<T, K> source;

    public KeyedObserver(K key, GroupSubscription<T, K> source) {
        super(key);
        this.source = source;
    }

    @Override
    public void subscribeActual(Observer3<? super T> observer) {
        source.subscribe(observer);

    }

}
