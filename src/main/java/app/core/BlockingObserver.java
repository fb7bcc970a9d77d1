/*
 * Blocks a caller until one completion arrives, then hands back the stored result or rethrows the
 * stored error. The latch starts at one and onComplete counts it down. Cancelling goes through
 * drain, which sets the volatile flag and forwards to the upstream handle if one has arrived.
 * onSubscribe checks that flag, so a cancel made before subscription still reaches the upstream.
 */
package app.core;

import java.util.concurrent.CountDownLatch;

public abstract class BlockingObserver<T> extends CountDownLatch implements Subscriber3<T>, Drainable {

    public Throwable error;

    public T result;

    public volatile boolean cancelled;
    public Drainable upstream;

    public BlockingObserver() {
        super(1);
    }

    @Override
    public final void onSubscribe(Drainable d) {
        this.upstream = d;
        if (cancelled) {
            d.drain();
        }
    }

    @Override
    public final void onComplete() {
        countDown();
    }

    public final T blockingGet() {
        // A zero count means onComplete already ran, so the wait is skipped.
        if (getCount() != 0l) {
            try {
                await();
            } catch (InterruptedException ex) {
                // An interrupted wait cancels the upstream before the interruption is rethrown
                // wrapped.
                drain();
                throw ExceptionUtils.wrapRuntime(ex);
            }
        }
        // The error is checked first, so a set error wins over any stored result.
        Throwable ex = error;
        if (ex != null) {
            throw ExceptionUtils.wrapRuntime(ex);
        }
        return result;
    }

    @Override
    public final void drain() {
        cancelled = true;
        final Drainable a = upstream;
        if (a != null) {
            a.drain();
        }
    }

    @Override
    public final boolean isCancelled2() {
        return cancelled;
    }

    // the error signal under the name the subclasses override
    public abstract void onError3(Throwable e);

    @Override
    public final void onError(Throwable e) {
        onError3(e);
    }

    @Override
    public final void onSubscribe(Cancellable2 c) {
        onSubscribe(new CancellableReference(c));
    }
}
