/*
 * Adapts four callbacks into a Subscriber2 that keeps its upstream Drainable in the inherited
 * AtomicReference. Each interface method passes a fixed selector to dispatchCore, which reduces it
 * modulo a value from RandomSeeds.nextInt3() and switches on the remainder. The subscribe case
 * installs the upstream through DisposableHelper.replace before calling onSubscribe. The
 * next-value case forwards to onNext only while the observer is not cancelled. The error and
 * completion cases dispose the upstream before their handler runs. Handler failures are logged
 * through TaggedPair and are then either sent to onError3 or reported through
 * ErrorReportingObserver.
 */
package app.core;

import io.reactivex.exceptions.CompositeException;

import java.util.concurrent.atomic.AtomicReference;

public final class DrainableCallbackObserver<T> extends AtomicReference<Drainable> implements Subscriber2<T>, Drainable {
    public final Handler6<? super T> onNext;
    public final Handler6<? super Throwable> onError;
    public final Handler6<? super Drainable> onSubscribe;
    public final ThrowingTask onComplete;
    public DrainableCallbackObserver(Handler6<? super T> onNext, Handler6<? super Throwable> onError, ThrowingTask onComplete, Handler6<? super Drainable> onSubscribe) {
        super();
        this.onNext = onNext;
        this.onError = onError;
        this.onComplete = onComplete;
        this.onSubscribe = onSubscribe;
    }

    @Override  // app.core.Subscriber2
    public boolean isCancelled2() {
        return ((boolean)((Boolean)this.dispatchCore(65755)));
    }

    @Override  // app.core.Subscriber2
    public void onError3(Throwable error) {
        this.dispatchCore(400921, error);
    }

    @Override  // app.core.Subscriber2
    public void onComplete() {
        this.dispatchCore(216315);
    }

    @Override  // app.core.Drainable
    public void drain() {
        this.dispatchCore(592281);
    }

    @Override  // app.core.Subscriber2
    public void onNext(T value) {
        this.dispatchCore(460407, value);
    }

    @Override  // app.core.Subscriber2
    public void onSubscribe(Drainable upstream) {
        this.dispatchCore(328937, upstream);
    }

    @SuppressWarnings("unchecked")
    private Object dispatchCore(int selector, Object... args) {
        Boolean result = null;
        switch(selector % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            // Skipped once cancelled. drain runs before the handler, so the upstream reference is
            // disposed before onError sees the error. If onError itself throws, both throwables
            // are reported together in a CompositeException.
            case 5281: {
                Throwable error = ((Throwable)args[0]);
                if(!this.isCancelled2()) {
                    this.drain();
                    try {
                        this.onError.handle(error);
                    }
                    catch(Throwable handlerError) {
                        TaggedPair.logError(handlerError);
                        ErrorReportingObserver.reportError(new CompositeException(error, handlerError));
                    }
                }

                break;
            }
            case 5307: {
                // Follows the same order as the error case: dispose first, then run onComplete. A
                // failure there is reported on its own, since there is no earlier error to pair it
                // with.
                if(!this.isCancelled2()) {
                    this.drain();
                    try {
                        this.onComplete.run();
                    }
                    catch(Throwable error) {
                        TaggedPair.logError(error);
                        ErrorReportingObserver.reportError(error);
                    }
                }

                break;
            }
            case 5415: {
                // Disposes the reference held by this object. isCancelled2 compares that held
                // reference with DISPOSED.
                DisposableHelper.dispose(this);
                break;
            }
            case 5421: {
                Object value = ((Object)args[0]);
                if(!this.isCancelled2()) {
                    // A throwing onNext becomes an error signal through onError3, which drains the
                    // upstream and calls onError, so later values meet the cancelled check.
                    try {
                        this.onNext.handle(((T)value));
                    }
                    catch(Throwable error) {
                        TaggedPair.logError(error);
                        this.onError3(error);
                    }
                }

                break;
            }
            case 5831: {
                // onSubscribe runs only when replace accepts the upstream. A failing handler ends
                // the subscription through onError3.
                if(DisposableHelper.replace(this, ((Drainable)args[0]))) {
                    try {
                        this.onSubscribe.handle(this);
                    }
                    catch(Throwable error) {
                        TaggedPair.logError(error);
                        this.onError3(error);
                    }
                }

                break;
            }
            case 6409: {
                // Cancelled means the held reference is the DISPOSED marker. A new observer holds
                // null, so it does not count as cancelled.
                result = this.get() == DisposableHelper.DISPOSED;
                break;
            }
            default:
                return null;
        }

        return result;
    }

    @Override
    public Object dispatch(int selector, Object... args) {
        return this.dispatchCore(selector, args);
    }
}
