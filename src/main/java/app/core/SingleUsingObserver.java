/*
 * Observer that ties a resource to one upstream source and disposes of it exactly once, when the
 * source terminates or is cancelled. The resource lives in the inherited AtomicReference, and
 * storing the observer itself there marks it as taken. Every path claims it with getAndSet(this),
 * and only the path that gets a real value calls the disposer. With eager set, the resource is
 * disposed before the terminal signal reaches downstream, and a disposer failure changes that
 * signal; otherwise it is disposed afterwards and failures are only logged and reported.
 */
package app.core;

import io.reactivex.exceptions.CompositeException;

import java.util.concurrent.atomic.AtomicReference;

public final class SingleUsingObserver<T, D> extends AtomicReference<Object> implements ResultObserver4<T>, Drainable {
    public final ResultObserver4<? super T> downstream;
    public final Handler6<? super D> disposer;
    public final boolean eager;
    /**
     * Starts unset, is replaced by onSubscribe, and is set to DISPOSED on every terminal signal or
     * cancel.
     */
    public Drainable upstream;

    public SingleUsingObserver(ResultObserver4<? super T> downstream, D resource,
                        Handler6<? super D> disposer, boolean eager) {
        // The resource itself is the initial reference value.
        super(resource);
        this.downstream = downstream;
        this.disposer = disposer;
        this.eager = eager;
    }

    private Object dispatch(int i, Object... args) {
        Object obj = null;
        switch (i % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 1:
                // Whichever caller swaps first gets the resource; any later call sees this and
                // skips the disposer, so the resource is never disposed twice.
                Object andSet = getAndSet(this);
                if (andSet != this) {
                    try {
                        this.disposer.handle((D) andSet);
                        break;
                    } catch (Throwable th) {
                        // A non-eager failure happens after downstream has already had its signal,
                        // so it can only be logged and sent to the global reporter.
                        TaggedPair.logError(th);
                        ErrorReportingObserver.reportError(th);
                        break;
                    }
                }
                break;
            case 3618:
                Object value = (Object) args[0];
                this.upstream = DisposableHelper.DISPOSED;
                if (this.eager) {
                    Object andSet2 = getAndSet(this);
                    // If a cancel already claimed the resource, the success value is dropped and
                    // downstream receives nothing.
                    if (andSet2 == this) {
                        return null;
                    }
                    try {
                        this.disposer.handle((D) andSet2);
                    } catch (Throwable th2) {
                        TaggedPair.logError(th2);
                        // An eager disposer failure replaces the success: downstream gets the
                        // error and never sees the value.
                        this.downstream.onError(th2);
                        return null;
                    }
                }
                this.downstream.onSuccess((T) value);
                if (!this.eager) {
                    disposeResource();
                    break;
                }
                break;
            case 5281:
                Throwable th3 = (Throwable) args[0];
                this.upstream = DisposableHelper.DISPOSED;
                if (this.eager) {
                    Object andSet3 = getAndSet(this);
                    if (andSet3 == this) {
                        return null;
                    }
                    try {
                        this.disposer.handle((D) andSet3);
                    } catch (Throwable th4) {
                        TaggedPair.logError(th4);
                        // Both failures reach downstream together, with the source error first and
                        // the disposer's second.
                        th3 = new CompositeException(th3, th4);
                    }
                }
                this.downstream.onError(th3);
                if (!this.eager) {
                    disposeResource();
                    break;
                }
                break;
            case 5307:
                this.upstream = DisposableHelper.DISPOSED;
                if (this.eager) {
                    Object andSet4 = getAndSet(this);
                    // Same rule as for success: once the resource is claimed elsewhere, completion
                    // is not passed on.
                    if (andSet4 == this) {
                        return null;
                    }
                    try {
                        this.disposer.handle((D) andSet4);
                    } catch (Throwable th5) {
                        TaggedPair.logError(th5);
                        this.downstream.onError(th5);
                        return null;
                    }
                }
                this.downstream.onComplete();
                if (!this.eager) {
                    disposeResource();
                    break;
                }
                break;
            case 5415:
                // Cancel tells upstream first, then claims and disposes the resource, sending any
                // disposer error to the reporter.
                this.upstream.drain();
                this.upstream = DisposableHelper.DISPOSED;
                disposeResource();
                break;
            case 5831:
                Drainable drainable = (Drainable) args[0];
                // The new upstream is stored only if DisposableHelper.replace agrees; downstream
                // then gets this observer as its handle, so its cancel and status calls come back
                // here.
                if (DisposableHelper.replace(this.upstream, drainable)) {
                    this.upstream = drainable;
                    this.downstream.onSubscribe(this);
                    break;
                }
                break;
            case 6409:
                // Reports the state of the upstream, which is DISPOSED after any terminal signal
                // or cancel.
                obj = Boolean.valueOf(this.upstream.isCancelled2());
                break;
        }
        return obj;
    }

    @Override
    public void onSubscribe(Drainable drainable) {
        dispatch(210245, drainable);
    }

    @Override
    public void onSuccess(T t) {
        dispatch(517950, t);
    }

    @Override
    public void onError(Throwable th) {
        dispatch(295417, th);
    }

    @Override
    public void onComplete() {
        dispatch(440511, new Object[0]);
    }

    @Override
    public void drain() {
        dispatch(427431, new Object[0]);
    }

    @Override
    public boolean isCancelled2() {
        return (Boolean) dispatch(369079, new Object[0]);
    }

    public void disposeResource() {
        dispatch(342889, new Object[0]);
    }

    @Override
    public Object dispatch80(int i, Object... args) {
        return dispatch(i, args);
    }
}
