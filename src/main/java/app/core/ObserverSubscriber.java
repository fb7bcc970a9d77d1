/*
 * Bridges a subscribable source to a downstream observer, holding the current upstream disposable
 * in the inherited atomic reference. Each callback passes its own code to dispatchSubscriber. Its
 * cases forward errors to actual, subscribe source through an ObserverWrapper3 that holds this and
 * actual, dispose or replace the held reference, or report whether it is disposed.
 */
package app.core;

import java.util.concurrent.atomic.AtomicReference;

public final class ObserverSubscriber<T> extends AtomicReference<Drainable> implements ResultCallback9, Drainable {
    public final ResultObserver4<? super T> actual;
    public final Subscribable2<T> source;

    private Object dispatchSubscriber(int $op, Object... args) {
        switch ($op % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 5281:
                Throwable t = (Throwable) args[0];
                this.actual.onError(t);
                return null;
            case 5307:
                this.source.subscribe(new ObserverWrapper3(this, this.actual));
                return null;
            case 5415:
                DisposableHelper.dispose(this);
                return null;
            case 5831:
                // actual is told of the subscription only when DisposableHelper.replace accepts
                // the new disposable.
                if (DisposableHelper.replace(this, (Drainable) args[0])) {
                    this.actual.onSubscribe(this);
                    return null;
                }
                return null;
            case 6409:
                // Reads the current reference with get(); isCancelled2 unboxes the resulting
                // Boolean.
                return Boolean.valueOf(DisposableHelper.isDisposed((Drainable) get()));
            default:
                return null;
        }
    }

    public ObserverSubscriber(ResultObserver4<? super T> actual2, Subscribable2<T> source2) {
        this.actual = actual2;
        this.source = source2;
    }

    @Override
    public void onError(Throwable e) {
        dispatchSubscriber(394327, e);
    }

    @Override
    public void onComplete() {
        dispatchSubscriber(249285, new Object[0]);
    }

    @Override
    public void drain() {
        dispatchSubscriber(91137, new Object[0]);
    }

    @Override
    public void onSubscribe(Drainable d) {
        dispatchSubscriber(526757, d);
    }

    @Override
    public boolean isCancelled2() {
        return ((Boolean) dispatchSubscriber(19597, new Object[0])).booleanValue();
    }

    public Object dispatch(int op, Object... args) {
        return dispatchSubscriber(op, args);
    }
}
