/*
 * Forwards success, error and completion signals to a downstream ResultObserver4, and keeps the
 * upstream Drainable in the AtomicReference it extends. Each callback passes a selector code to
 * the private handle switch. There the cases either pass the value straight to downstream or store
 * the Drainable through DisposableHelper.set on this reference.
 */
package app.core;

import java.util.concurrent.atomic.AtomicReference;

@SuppressWarnings("All")
public final class ObserverWrapper<T> extends AtomicReference<Drainable> implements ResultObserver4<T> {
    /**
     * Final, so the target of forwarded signals is fixed at construction.
     */
    public final ResultObserver4<? super T> downstream;

    public ObserverWrapper(ResultObserver4<? super T> downstream) {
        this.downstream = downstream;
    }

    private Object handle(int vc, Object... a) {
        switch (vc % (0x7c9f1820 ^ DispatchSeed.nextInt3())) {
            case 3618: {
                T v = (T) a[0];
                downstream.onSuccess (v);
                break;
            }
            case 5281: {
                Throwable e = (Throwable) a[0];
                downstream.onError (e);
                break;
            }
            case 5307: {
                downstream.onComplete();
                break;
            }
            case 5831: {
                Drainable d = (Drainable) a[0];
                // The wrapper itself is the AtomicReference slot handed to DisposableHelper.set.
                DisposableHelper.set(this, d);
                break;
            }
        }
        return null;
    }

    @Override
    public void onSuccess(T v) {
        handle(471792, v);
    }

    @Override
    public void onError(Throwable e) {
        handle(25063, e);
    }

    @Override
    public void onComplete() {
        handle(559203);
    }

    @Override
    public void onSubscribe(Drainable d) {
        handle(546539, d);
    }

    public Object dispatch(int vc, Object... a) {
        return handle(vc, a);
    }
}
