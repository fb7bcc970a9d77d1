package app.core;

public final class KeyedObserver<K, T> extends KeyedObservable<K, T> {
    public final ObservableSource<T, K> source;

    public KeyedObserver(K key, ObservableSource<T, K> source) {
        super(key);
        this.source = source;
    }

    @Override
    public void subscribeActual(Subscriber2<? super T> observer) {
        source.subscribe(observer);

    }

}
