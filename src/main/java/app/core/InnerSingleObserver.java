/*
 * Acts as the inner observer of a FlatMapMainSubscriber: it keeps its own upstream Drainable in
 * the AtomicReference it extends and reports success, completion and errors to the parent. Each
 * callback passes an integer code to a private dispatcher that reduces it modulo a value derived
 * from RandomSeeds.nextInt3() and runs the matching case. The error case removes this observer
 * from the parent's disposables and records the error. It then decrements the parent's in-flight
 * counter and asks the parent to try to terminate.
 */
package app.core;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Inner observer that forwards its success, error and completion to the parent.
 */
public final class InnerSingleObserver extends AtomicReference implements ResultObserver4, Drainable {

    /**
     * Parent that receives this observer's values and completion, and whose error state the error
     * case updates.
     */
    public final FlatMapMainSubscriber parent;

    public InnerSingleObserver(FlatMapMainSubscriber parent) {
        this.parent = parent;
    }

    @Override
    public void onSubscribe(Drainable d) {
        dispatch(506975, d);
    }

    private Object dispatch(int i, Object... args) {
        // Only the disposed-check case sets a result; every other case returns null.
        Boolean ret = null;
        switch (i % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 5831: {
                Drainable d = (Drainable) args[0];
                DisposableHelper.set(this, d);
                break;
            }
            case 3618: {
                Object value = (Object) args[0];
                parent.innerNext(this, value);
                break;
            }
            case 5307: {
                parent.innerComplete(this);
                break;
            }
            case 5281: {
                Throwable t = (Throwable) args[0];
                FlatMapMainSubscriber p = parent;
                // This observer leaves the parent's set before the error is recorded.
                p.disposables.remove(this);
                // When addError does not accept the error, it goes to the global error reporter
                // instead of the parent.
                if (ExceptionUtils.addError(p.errors, t)) {
                    // Without delayErrors, the first inner error calls drain on the parent's
                    // upstream and on its set of inner disposables; with delayErrors, both are
                    // left running.
                    if (!p.delayErrors) {
                        p.upstream.drain();
                        p.disposables.drain();
                    }
                    // The in-flight count drops for this finished inner source before tryTerminate
                    // checks whether the parent can end.
                    p.wip.decrementAndGet();
                    p.tryTerminate();
                } else {
                    ErrorReportingObserver.reportError(t);
                }
                break;
            }
            case 6409: {
                ret = DisposableHelper.isDisposed((Drainable) get());
                break;
            }
            case 5415: {
                DisposableHelper.dispose(this);
                break;
            }
        }
        return ret;
    }

    @Override
    public void onSuccess(Object value) {
        dispatch(313536, value);
    }

    @Override
    public void onError(Throwable t) {
        dispatch(651493, t);
    }

    @Override
    public boolean isCancelled2() {
        return (Boolean) dispatch(395455);
    }

    @Override
    public void onComplete() {
        dispatch(519639);
    }

    @Override
    public void drain() {
        dispatch(565905);
    }

    @Override
    public Object dispatch80(int i, Object... args) {
        return dispatch(i, args);
    }
}
