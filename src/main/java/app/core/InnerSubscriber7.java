/*
 * Subscriber to a second source that ends a TakeUntilObserver. It keeps its own Subscription in
 * the AtomicReference it extends and requests without limit. Its item and completion cases both
 * call the parent's onOtherComplete, while its error case disposes the parent and forwards the
 * error downstream. Each callback funnels into dispatchPrivate with a numeric id.
 */
package app.core;

import java.util.concurrent.atomic.AtomicReference;

public final class InnerSubscriber7<U> extends AtomicReference<Subscription> implements Subscriber3<U> {
    public final TakeUntilObserver<?, U> parent;

    public InnerSubscriber7(TakeUntilObserver<?, U> takeUntilObserver) {
        this.parent = takeUntilObserver;
    }

    private Object dispatchPrivate(int i, Object... objArr) {
        // The id is reduced modulo a divisor built from a runtime seed, so which case runs depends
        // on that seed as well as on the id.
        switch (i % (0x7c9f1820 ^ KeyProvider2.nextSeed())) {
            case 5281:
                Throwable th = (Throwable) objArr[0];
                TakeUntilObserver<?, U> takeUntilObserver = this.parent;
                // When dispose returns true the error goes to the parent's downstream; otherwise
                // it is handed to ErrorReporter4 rather than dropped.
                if (DisposableHelper.dispose(takeUntilObserver)) {
                    takeUntilObserver.downstream.onError(th);
                    return null;
                }
                ErrorReporter4.reportError(th);
                return null;
            case 5295:
                Subscription subscription = (Subscription) objArr[0];
                // setOnceOwner stores the subscription in this AtomicReference; when it returns
                // false, no request is made.
                if (!Checks.setOnceOwner(this, subscription)) {
                    return null;
                }
                // Long.MAX_VALUE asks for unbounded items, because any single item is enough to
                // end the parent.
                subscription.request(Long.MAX_VALUE);
                return null;
            case 5307:
                this.parent.onOtherComplete();
                return null;
            case 5421:
                // The item's value is ignored; its arrival alone ends the parent, just as
                // completion does.
                Object obj = objArr[0];
                this.parent.onOtherComplete();
                return null;
            default:
                return null;
        }
    }

    @Override
    public void onComplete2() {
        dispatchPrivate(460293, new Object[0]);
    }

    @Override
    public void onError2(Throwable th) {
        dispatchPrivate(440485, th);
    }

    @Override
    public void onNext2(U u) {
        dispatchPrivate(361497, u);
    }

    @Override
    public void onSubscribe(Subscription subscription) {
        dispatchPrivate(447093, subscription);
    }

    public Object dispatch(int i, Object... objArr) {
        return dispatchPrivate(i, objArr);
    }
}
