package app.core;


/**
 * The base of the operators that sit between an upstream subscription and a downstream
 * observer: it keeps the upstream (as {@code subscription}/{@code source}), its queue when the
 * upstream is one (as {@code qs}/{@code queue}) and the fusion mode taken with it (as
 * {@code mode}/{@code state}/{@code sourceMode}: the subclasses read them under these names).
 */
public abstract class Processor<T, U> implements Observer3<T>, Subscription {
    public Processor(Object a0) {
        this.downstream = (Observer3) a0;
    }

    public int state;
    public SubscriptionHandle2 source;
    public ConnectableSource<T> qs;
    public int mode;
    public int sourceMode;
    public volatile boolean done;
    public SubscriptionHandle2 subscription;
    public ConnectableSource queue;
    public int wip;
    public Observer3 downstream;

    @Override
    public void onSubscribe(SubscriptionHandle2 s) {
        if (subscription != null) {
            s.cancel();
            return;
        }
        subscription = s;
        source = s;
        if (s instanceof ConnectableSource) {
            qs = (ConnectableSource<T>) s;
            queue = qs;
        }
        downstream.onSubscribe((SubscriptionHandle2) this);
    }

    @Override
    public void onSubscribe(Subscription s) {
        onSubscribe((SubscriptionHandle2) s);
    }

    @Override
    public void onComplete() {
        if (done) {
            return;
        }
        done = true;
        downstream.onComplete();
    }

    @Override
    public void onError(Throwable a0) {
        if (done) {
            ErrorReportingObserver.reportError(a0);
            return;
        }
        done = true;
        downstream.onError(a0);
    }

    @Override
    public void request(long n) {
        subscription.request(n);
    }

    @Override
    public void cancel() {
        subscription.cancel();
    }

    public U poll() throws Exception { return null; }
    public int requestFusion(int a0) { return 0; }
    public Object dispatch(int a0, Object... a1) { return null; }
    public Object invoke(int a0, Object... a1) { return null; }
    public boolean offer(U a0) { return false; }
    public boolean accept(U a0) { return false; }
    public int mapIndex(int a0) { return 0; }
    public Object invokeOp(int a0, Object... a1) { return null; }

    // an error thrown by the operator's own function: the upstream is cancelled, the error goes down
    public void fail(Throwable t) {
        subscription.cancel();
        onError(t);
    }

    public void handleError(Throwable t) {
        fail(t);
    }

    // asks the upstream queue for the fusion mode (4: across a thread boundary, which is refused)
    public int transitiveBoundaryFusion(int m) {
        ConnectableSource<T> q = qs;
        if (q != null && (m & 4) == 0) {
            int taken = q.requestFusion(m);
            if (taken != 0) {
                mode = taken;
                state = taken;
                sourceMode = taken;
            }
            return taken;
        }
        return 0;
    }

    public int fuse(int m) {
        return transitiveBoundaryFusion(m);
    }

    public int transitiveFusion(int m) {
        return transitiveBoundaryFusion(m);
    }

    public int fuseTransitively(int m) {
        return transitiveBoundaryFusion(m);
    }
}
