/*
 * Observes an inner source for a TimeoutObserver2 parent and turns each of its signals into an
 * action on that parent. All four callbacks go through dispatchEvent, which picks a branch from
 * the remainder of a code against a value from RandomSeeds.nextInt3(). Its branches dispose the
 * parent's other resource, forward an error downstream or report it, or store an incoming
 * Drainable in this object.
 */
package app.core;

import java.util.concurrent.atomic.AtomicReference;

/**
 * The class is itself the AtomicReference that holds the current Drainable, so DisposableHelper
 * can act on it directly.
 */
public final class InnerSubscriber2<T, U> extends AtomicReference<Drainable> implements ResultObserver4<Object> {
    public final TimeoutObserver2<T, U> parent;

    public InnerSubscriber2(TimeoutObserver2<T, U> parent) {
        this.parent = parent;
    }

    private Object dispatchEvent(int i, Object... objArr) {
        switch (i % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 3618:
                Object obj = (Object) objArr[0];
                this.parent.disposeOther();
                return null;
            case 5281:
                Throwable th = (Throwable) objArr[0];
                TimeoutObserver2<T, U> timeoutObserver2 = this.parent;
                // The result of DisposableHelper.dispose on the parent decides where the error
                // goes: downstream when it returns true, otherwise ErrorReportingObserver, so the
                // error is still reported and not lost.
                if (DisposableHelper.dispose(timeoutObserver2)) {
                    timeoutObserver2.downstream.onError(th);
                } else {
                    ErrorReportingObserver.reportError(th);
                }
                return null;
            case 5307:
                this.parent.disposeOther();
                return null;
            case 5831:
                // Because this object is the reference holder, replace swaps the stored Drainable
                // in place.
                DisposableHelper.replace(this, (Drainable) objArr[0]);
                return null;
            default:
                return null;
        }
    }

    @Override // app.core.ResultObserver4
    public void onSuccess(Object obj) {
        dispatchEvent(353100, obj);
    }

    @Override // app.core.ResultObserver4
    public void onError(Throwable th) {
        dispatchEvent(209695, th);
    }

    @Override // app.core.ResultObserver4
    public void onComplete() {
        dispatchEvent(11901, new Object[0]);
    }

    @Override // app.core.ResultObserver4
    public void onSubscribe(Drainable drainable) {
        dispatchEvent(197057, drainable);
    }

    public Object dispatch(int i, Object... objArr) {
        return dispatchEvent(i, objArr);
    }
}
