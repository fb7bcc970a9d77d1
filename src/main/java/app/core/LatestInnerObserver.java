package app.core;

import java.util.concurrent.atomic.AtomicReference;

/** One of the other sources of a {@link CombiningCoordinator}: keeps its latest value in the coordinator's slot. */
public final class LatestInnerObserver extends AtomicReference<Drainable> implements Subscriber2<Object> {
    public final CombiningCoordinator<?, ?> parent;
    public final int index;
    public boolean hasValue;

    public LatestInnerObserver(CombiningCoordinator<?, ?> parent, int index) {
        this.parent = parent;
        this.index = index;
    }

    @Override
    public void onSubscribe(Drainable d) {
        DisposableHelper.setOnce(this, d);
    }

    @Override
    public void onNext(Object t) {
        hasValue = true;
        parent.values.set(index, t);
    }

    @Override
    public void onError3(Throwable t) {
        parent.onError(t);
    }

    // a source that ends without a value leaves nothing to combine with
    @Override
    public void onComplete() {
        if (!hasValue) {
            parent.onComplete();
        }
    }
}
