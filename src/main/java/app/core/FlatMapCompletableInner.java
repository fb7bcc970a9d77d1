package app.core;

import java.util.concurrent.atomic.AtomicReference;

/** The observer of one inner completable of FlatMapSubscriber13: its end is handed to the parent. */
public final class FlatMapCompletableInner extends AtomicReference<Drainable> implements ResultCallback9<Object>, Drainable {
    public final FlatMapSubscriber13<?> parent;

    public FlatMapCompletableInner(FlatMapSubscriber13<?> parent) {
        this.parent = parent;
    }

    @Override
    public void onSubscribe(Drainable d) {
        DisposableHelper.setOnce(this, d);
    }

    @Override
    public void onComplete() {
        parent.composite.delete(this);
        parent.onComplete2();
    }

    @Override
    public void onError(Throwable e) {
        parent.composite.delete(this);
        parent.onError2(e);
    }

    @Override
    public void drain() {
        DisposableHelper.dispose(this);
    }

    @Override
    public boolean isCancelled2() {
        return DisposableHelper.isDisposed(get());
    }
}
