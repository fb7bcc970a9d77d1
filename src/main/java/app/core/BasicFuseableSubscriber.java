package app.core;

/**
 * Base of the conditional operators that may fuse with their source: keeps the downstream, the upstream
 * subscription (and its queue view when the source offers one), the fusion mode agreed and whether a terminal
 * signal has passed.
 */
public abstract class BasicFuseableSubscriber<T, U> implements CertificateValidator2<T>, SubscriptionHandle2 {
    public final CertificateValidator2<? super U> downstream;
    public SubscriptionHandle2 upstream;
    public ConnectableSource<T> queueSubscription;
    public boolean done;
    public int sourceMode;

    @SuppressWarnings("unchecked")
    public BasicFuseableSubscriber(Object downstream) {
        this.downstream = (CertificateValidator2<? super U>) downstream;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onSubscribe(SubscriptionHandle2 s) {
        this.upstream = s;
        if (s instanceof ConnectableSource) {
            this.queueSubscription = (ConnectableSource<T>) s;
        }
        downstream.onSubscribe(this);
    }

    @Override
    public void onError(Throwable t) {
        if (done) {
            ErrorReportingObserver.onError(t);
            return;
        }
        done = true;
        downstream.onError(t);
    }

    @Override
    public void onComplete() {
        if (done) {
            return;
        }
        done = true;
        downstream.onComplete();
    }

    // a callback failed: cancel the upstream and signal the error
    public void fail(Throwable t) {
        FatalErrors.throwIfFatal(t);
        upstream.cancel();
        onError(t);
    }

    // asks the source's queue for the mode, unless the downstream needs thread boundaries kept
    public int transitiveBoundaryFusion(int mode) {
        ConnectableSource<T> qs = queueSubscription;
        if (qs != null && (mode & 4) == 0) {
            Integer m = qs.requestFusion(mode);
            if (m != null && m != 0) {
                sourceMode = m;
                return m;
            }
        }
        return 0;
    }

    @Override
    public boolean validate(T t) {
        return tryOnNext(t);
    }

    public boolean tryOnNext(T t) {
        return offer(t);
    }

    public boolean offer(T t) {
        onNext(t);
        return true;
    }

    public U poll() throws Exception { return null; }

    public int requestFusion(int mode) {
        return negotiateFusion(mode);
    }

    public int negotiateFusion(int mode) {
        return transitiveBoundaryFusion(mode);
    }

    @Override
    public void request(long n) {
        upstream.request(n);
    }

    @Override
    public void cancel() {
        upstream.cancel();
    }

    public Object invoke(int a0, Object... a1) { return null; }
    public Object dispatch(int a0, Object... a1) { return null; }
    public Object dispatch80(int a0, Object... a1) { return null; }
}
