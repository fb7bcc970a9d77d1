/*
 * Relays one success or error from upstream to downstream while owning a resource of type U, held
 * as the atomic value. Releasing the resource swaps in the observer itself as a sentinel, so
 * handler receives the resource at most once, whichever path gets there first. With delayError
 * set, the resource is released before downstream is signalled; otherwise it is released after.
 * drain drains upstream and releases the resource.
 */
package app.core;

import io.reactivex.exceptions.CompositeException;

import java.util.concurrent.atomic.AtomicReference;

public final class ResultObserver11<T, U> extends AtomicReference<Object> implements ResultCallback11<T>, Drainable {

    public final ResultCallback11<? super T> downstream;
    public final boolean delayError;
    public final Handler6<? super U> handler;

    public Drainable upstream;

    public ResultObserver11(ResultCallback11<? super T> actual, U resource, boolean eager, Handler6<? super U> handler) {
        super(resource);
        downstream = actual;
        delayError = eager;
        this.handler = handler;
    }

    @Override
    public void onSubscribe(Drainable d) {
        handle(58583, d);
    }

    @SuppressWarnings("unchecked")
    private Object handle(int index, Object... args) {
        Object c;
        Object obj;
        Drainable d;
        Throwable error;
        switch (index % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 1:
                // Swapping in this marks the resource as released; a later call sees this and does
                // nothing.
                c = getAndSet(this);
                if (c != this) {
                    try {
                        handler.handle((U) c);
                    } catch (Throwable ex) {
                        TaggedPair.report(ex);
                        ErrorReportingObserver.reportError(ex);
                    }
                }
                return null;
            case 3618:
                obj = args[0];
                upstream = DisposableHelper.DISPOSED;
                // With delayError set, a failure to release the resource turns the success into an
                // error: downstream gets onError with that exception, and onSuccess is skipped.
                if (delayError) {
                    c = getAndSet(this);
                    // If the resource was already released, for example by drain, no signal
                    // reaches downstream.
                    if (c == this) {
                        return null;
                    }
                    try {
                        handler.handle((U) c);
                    } catch (Throwable ex) {
                        TaggedPair.report(ex);
                        downstream.onError(ex);
                        return null;
                    }
                }
                downstream.onSuccess((T) obj);
                if (delayError) {
                    return null;
                }
                clearResource();
                return null;
            case 5281:
                error = (Throwable) args[0];
                upstream = DisposableHelper.DISPOSED;
                if (delayError) {
                    c = getAndSet(this);
                    if (c == this) {
                        return null;
                    }
                    try {
                        handler.handle((U) c);
                    } catch (Throwable e) {
                        TaggedPair.report(e);
                        // A release failure is combined with the original error into a
                        // CompositeException, so downstream receives both.
                        error = new CompositeException(error, e);
                    }
                }
                downstream.onError(error);
                if (delayError) {
                    return null;
                }
                clearResource();
                return null;
            case 5415:
                // Requires onSubscribe to have stored upstream first; while upstream is still
                // null, this line throws NullPointerException.
                upstream.drain();
                upstream = DisposableHelper.DISPOSED;
                clearResource();
                return null;
            case 5831:
                d = (Drainable) args[0];
                // Only when DisposableHelper.setOnce accepts d is it stored and downstream
                // notified, with this observer as downstream's handle.
                if (DisposableHelper.setOnce(upstream, d)) {
                    upstream = d;
                    downstream.onSubscribe(this);
                }
                return null;
            case 6409:
                // Has the same precondition as drain: upstream must already be set.
                return Boolean.valueOf(upstream.isCancelled2());
            default:
                return null;
        }
    }

    @Override
    public void onSuccess(T value) {
        handle(445416, value);
    }

    public void clearResource() {
        handle(270355);
    }

    @Override
    public void onError(Throwable e) {
        handle(308605, e);
    }

    @Override
    public void drain() {
        handle(18603);
    }

    @Override
    public boolean isCancelled2() {
        return ((Boolean) handle(573493)).booleanValue();
    }

    @Override
    public Object dispatch80(int i, Object... ars) {
        return handle(i, ars);
    }
}
