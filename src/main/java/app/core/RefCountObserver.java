package app.core;

import java.util.concurrent.atomic.AtomicReference;

/** One subscriber of a RefCountOperator: passes the events on and, when the source ends, drops the shared connection. */
public final class RefCountObserver<T> extends AtomicReference<Drainable> implements Subscriber2<T>, Disposable {
    public final RefCountOperator<T> parent;
    public final Subscriber2<? super T> subscriber;
    public final CompositeDisposable2 currentBase;
    public final Drainable resource;

    public RefCountObserver(RefCountOperator<T> parent, Subscriber2<? super T> subscriber, CompositeDisposable2 currentBase, Drainable resource) {
        this.parent = parent;
        this.subscriber = subscriber;
        this.currentBase = currentBase;
        this.resource = resource;
    }

    @Override
    public void onSubscribe(Drainable d) {
        DisposableHelper.setOnce(this, d);
    }

    @Override
    public void onError3(Throwable e) {
        cleanup();
        subscriber.onError3(e);
    }

    @Override
    public void onNext(T t) {
        subscriber.onNext(t);
    }

    @Override
    public void onComplete() {
        cleanup();
        subscriber.onComplete();
    }

    @Override
    public void drain() {
        DisposableHelper.dispose(this);
        resource.drain();
    }

    @Override
    public boolean isCancelled2() {
        return DisposableHelper.isDisposed(get());
    }

    @Override
    public Object dispatch80(int id, Object... args) {
        return null;
    }

    @Override
    public Object dispatch(int id, Object... args) {
        return null;
    }

    void cleanup() {
        parent.lock.lock();
        try {
            if (parent.connection == currentBase) {
                if (parent.source4 instanceof Drainable) {
                    ((Drainable) parent.source4).drain();
                }
                parent.connection.drain();
                parent.connection = new CompositeDisposable2();
                parent.subscriptionCount.set(0);
            }
        } finally {
            parent.lock.unlock();
        }
    }
}
