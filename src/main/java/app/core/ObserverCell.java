/*
 * Acts as one inner observer of a FlatMapSubscriber14, keeping its upstream Drainable in the
 * AtomicReference it extends. On completion or error, it first removes itself from the parent's
 * inner collection, then forwards the signal. Draining disposes the held reference, and
 * isCancelled2 reports whether that reference is disposed.
 */
package app.core;

import java.util.concurrent.atomic.AtomicReference;

public final class ObserverCell
        extends AtomicReference<Drainable>
        implements ResultCallback9, Drainable {

    public final FlatMapSubscriber14 parent;

    public ObserverCell(FlatMapSubscriber14 parent) {
        this.parent = parent;
    }

    // Routes an instance call id to its implementation.
    private Object dispatchInstance(int flag, Object... parameters) {
        switch (flag % (0x7c9f1820 ^ DispatchSeed.value())) {
            case 5281:
                _onError((Throwable) parameters[0]);
                return null;
            case 5307:
                _onComplete();
                return null;
            case 5415:
                _drain();
                return null;
            case 5831:
                _onSubscribe((Drainable) parameters[0]);
                return null;
            case 6409:
                return _isCancelled2();
            default:
                return null;
        }
    }

    @Override
    public void onSubscribe(Drainable d) {
        dispatchInstance(652043, d);
    }

    private void _onSubscribe(Drainable d) {
        DisposableHelper.setOnce(this, d);
    }

    @Override
    public void onComplete() {
        dispatchInstance(249285);
    }

    private void _onComplete() {
        FlatMapSubscriber14 parent = this.parent;
        // Removal happens before forwarding, so the parent handles the signal with this cell
        // already gone from inner.
        parent.inner.remove(this);
        parent.onComplete();
    }

    @Override
    public void onError(Throwable ex) {
        dispatchInstance(440485, ex);
    }

    private void _onError(Throwable ex) {
        FlatMapSubscriber14 parent = this.parent;
        parent.inner.remove(this);
        // Errors go to the parent's onError3, not its onError.
        parent.onError3(ex);
    }

    @Override
    public void drain() {
        dispatchInstance(486777);
    }

    private void _drain() {
        DisposableHelper.dispose(this);
    }

    @Override
    public boolean isCancelled2() {
        return (Boolean) dispatchInstance(296545);
    }

    private Boolean _isCancelled2() {
        // get() here is AtomicReference's, returning the currently held upstream.
        return DisposableHelper.isDisposed(get());
    }

    @Override
    public Object dispatch80(int flag, Object... parameters) {
        return dispatchInstance(flag, parameters);
    }

}
