package app.core;

/** Hands a single-or-empty source's signals to an observer: a value is the one item and completion. */
public final class MaybeObserverAdapter<T> implements ResultObserver4<T>, Drainable, SubscriptionHandle2 {
    public final Observer3<? super T> downstream;
    public Drainable upstream;
    public volatile boolean disposed;

    public MaybeObserverAdapter(Observer3<? super T> downstream) {
        this.downstream = downstream;
    }

    @Override
    public void onSubscribe(Drainable disposable) {
        this.upstream = disposable;
        downstream.onSubscribe((SubscriptionHandle2) this);
    }

    @Override
    public void onSuccess(T value) {
        downstream.onNext(value);
        downstream.onComplete();
    }

    @Override
    public void onError(Throwable error) {
        downstream.onError(error);
    }

    @Override
    public void onComplete() {
        downstream.onComplete();
    }

    @Override
    public void drain() {
        disposed = true;
        Drainable current = upstream;
        if (current != null) {
            current.drain();
        }
    }

    @Override
    public boolean isCancelled2() {
        return disposed;
    }

    @Override
    public void request(long amount) {
    }

    @Override
    public void cancel() {
        drain();
    }
}
