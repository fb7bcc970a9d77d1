package app.core;

/**
 * The base of a conditional subscriber that relays what it maps: it keeps the upstream and, where the
 * upstream is a fuseable queue, that queue too, and hands itself to the downstream as the subscription.
 * The subclasses write the conditional onNext (offer), poll and their fusion.
 */
public abstract class FusedSubscriberBase<T, U> implements CertificateValidator2<T>, SubscriptionHandle2 {
    public final CertificateValidator2<? super U> downstream;
    public SubscriptionHandle2 upstream;
    public ConnectableSource<T> queueSubscription;
    public boolean done;
    // the fusion mode the upstream granted (0 none, 1 sync, 2 async)
    public int sourceMode;

    public FusedSubscriberBase(CertificateValidator2<? super U> downstream) {
        this.downstream = downstream;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onSubscribe(SubscriptionHandle2 s) {
        if (SubscriptionHelper.validate(upstream, s)) {
            upstream = s;
            if (s instanceof ConnectableSource) {
                queueSubscription = (ConnectableSource<T>) s;
            }
            downstream.onSubscribe(this);
        }
    }

    @Override
    public void onError(Throwable t) {
        if (done) {
            ErrorReportingObserver.reportError(t);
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

    // a failure of the mapping: the upstream is cancelled and the error goes down
    public final void fail(Throwable t) {
        TaggedPair.throwIfFatal(t);
        upstream.cancel();
        onError(t);
    }

    @Override
    public boolean validate(T t) {
        return offer(t);
    }

    @Override
    public abstract boolean offer(T t);

    public abstract U poll() throws Exception;

    public abstract int fuse(int mode);

    // the upstream queue's fusion mode, unless the caller asks for a boundary (4)
    public int requestFusion(int mode) {
        ConnectableSource<T> qs = queueSubscription;
        if (qs != null && (mode & 4) == 0) {
            int m = qs.requestFusion(mode);
            if (m != 0) {
                sourceMode = m;
            }
            return m;
        }
        return 0;
    }

    @Override
    public void request(long n) {
        upstream.request(n);
    }

    @Override
    public void cancel() {
        upstream.cancel();
    }

    public boolean isEmpty() {
        return queueSubscription.isEmpty();
    }

    public void clear() {
        queueSubscription.clear();
    }

    @Override
    public Object dispatch80(int op, Object... args) {
        return null;
    }

    public Object invokeDispatch(int code, Object... args) {
        return null;
    }
}
