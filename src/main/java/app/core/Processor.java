package app.core;

/**
 * Base of the operators that sit between an upstream and a downstream observer: keeps the
 * upstream subscription, its fusable queue and the fused mode, and hands errors and completion on.
 */
public abstract class Processor<T, U> implements Observer3<T>, SubscriptionHandle2 {
    public Processor(Observer3 a0) {
        this.downstream = a0;
    }

    public final Observer3 downstream;
    public SubscriptionHandle2 upstream;
    public ConnectableSource<T> queue;
    public int sourceMode;
    public volatile boolean done;

    @Override
    public void onSubscribe(SubscriptionHandle2 s) {
        if (upstream == null) {
            upstream = s;
            if (s instanceof ConnectableSource) {
                queue = (ConnectableSource<T>) s;
            }
            downstream.onSubscribe(this);
        }
    }

    @Override
    public void onComplete() {
        if (!done) {
            done = true;
            downstream.onComplete();
        }
    }

    @Override
    public void onError(Throwable a0) {
        if (done) {
            ErrorReportingObserver.onError(a0);
            return;
        }
        done = true;
        downstream.onError(a0);
    }

    @Override
    public void request(long n) {
        upstream.request(n);
    }

    @Override
    public void cancel() {
        upstream.cancel();
    }

    public U poll() throws Exception { return null; }
    public int requestFusion(int a0) { return 0; }
    public Object dispatch(int a0, Object... a1) { return null; }
    public Object invoke(int a0, Object... a1) { return null; }
    public boolean offer(U a0) { return false; }
    public boolean accept(U a0) { return false; }
    public int mapIndex(int a0) { return 0; }
    public Object invokeOp(int a0, Object... a1) { return null; }

    // a failure in the operator's own code: cancel the upstream and signal the error
    public void fail(Throwable t) {
        FatalErrors.throwIfFatal(t);
        upstream.cancel();
        onError(t);
    }

    public void handleError(Throwable t) {
        fail(t);
    }

    // asks the upstream queue for the fused mode unless a thread boundary is asked (4)
    public int transitiveBoundaryFusion(int mode) {
        ConnectableSource<T> qs = queue;
        if (qs != null && (mode & 4) == 0) {
            int m = qs.requestFusion(mode);
            if (m != 0) {
                sourceMode = m;
            }
            return m;
        }
        return 0;
    }

    public int fuse(int mode) { return transitiveBoundaryFusion(mode); }
    public int transitiveFusion(int mode) { return transitiveBoundaryFusion(mode); }
    public int fuseTransitively(int mode) { return transitiveBoundaryFusion(mode); }
}
