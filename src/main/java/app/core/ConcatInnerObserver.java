package app.core;

import java.util.concurrent.atomic.AtomicReference;

/** Observes the current inner completable of a concatenation and reports its end to the parent. */
public final class ConcatInnerObserver extends AtomicReference<Drainable> implements ResultCallback9<Object> {
    public final ObserveOnSubscriber2 parent;

    public ConcatInnerObserver(ObserveOnSubscriber2 parent) {
        this.parent = parent;
    }

    @Override
    public void onSubscribe(Drainable subscription) {
        DisposableHelper.replace(this, subscription);
    }

    @Override
    public void onError(Throwable error) {
        parent.fail(error);
    }

    // the inner source is done: the parent takes the next one
    @Override
    public void onComplete() {
        parent.active = false;
        parent.drain19();
    }
}
