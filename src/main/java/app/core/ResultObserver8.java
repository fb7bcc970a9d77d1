/*
 * Inner observer of a FlatMapSubscriber10. It keeps its own upstream Drainable as the
 * AtomicReference value and reports success and completion to the parent. On error it removes
 * itself from the parent's inners and records the error. Disposing it disposes the held Drainable
 * through DisposableHelper.
 */
package app.core;

import java.util.concurrent.atomic.AtomicReference;

public final class ResultObserver8 extends AtomicReference<Drainable> implements ResultObserver4, Drainable {

    public final FlatMapSubscriber10 parent;

    public ResultObserver8(FlatMapSubscriber10 parent) {
        this.parent = parent;
    }

    @Override
    public void onSubscribe(Drainable d) {
        // setOnce stores only the first Drainable; DisposableHelper decides how later ones are
        // handled.
        DisposableHelper.setOnce(this, d);
    }

    @Override
    public void onSuccess(Object t) {
        parent.innerSuccess(this, t);
    }

    @Override
    public void onError(Throwable e) {
        FlatMapSubscriber10 p = parent;
        // Removed first, so the parent stops tracking this finished inner.
        p.inners.remove(this);
        // If the error cannot be added to the parent's errors, it goes to ErrorReportingObserver
        // instead of being lost.
        if (ExceptionUtils.addError(p.errors, e)) {
            // Without delayErrors, the upstream and all other inners are stopped at once.
            if (!p.delayErrors) {
                p.upstream.cancel();
                p.inners.drain();
            }
            // The active count drops before drain, so the parent sees this inner as finished.
            p.active.decrementAndGet();
            p.drain();
        } else {
            ErrorReportingObserver.reportError(e);
        }
    }

    @Override
    public void onComplete() {
        parent.innerComplete(this);
    }

    @Override
    public boolean isCancelled2() {
        return DisposableHelper.isDisposed(get());
    }

    @Override
    public void drain() {
        DisposableHelper.dispose(this);
    }

    public Object dispatch(int opcode, Object... args) {
        switch (opcode % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 3618:
                onSuccess(args[0]);
                break;
            case 5281:
                onError((Throwable) args[0]);
                break;
            case 5307:
                onComplete();
                break;
            case 5415:
                drain();
                break;
            case 5831:
                onSubscribe((Drainable) args[0]);
                break;
            case 6409:
                return isCancelled2();
            default:
                return null;
        }
        return null;
    }
}
