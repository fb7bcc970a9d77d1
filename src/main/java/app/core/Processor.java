package app.core;


public abstract class Processor<T, U> {
    public Processor(Object a0) {
        this.downstream = a0;
    }

    public Object state;
    public Object source;
    public Object qs;
    public Object mode;
    public volatile boolean done;
    public Object subscription;
    public ConnectableSource queue;
    public java.util.concurrent.atomic.AtomicInteger wip = new java.util.concurrent.atomic.AtomicInteger();
    public Object downstream;
    public void onNext(U a0) { }
    public void onComplete() { }
    public U poll() throws Exception { return null; }
    public int requestFusion(int a0) { return 0; }
    public void onError(Throwable a0) { }
    public Object dispatch(int a0, Object... a1) { return null; }
    public void onNext2(U a0) { }
    public Object invoke(int a0, Object... a1) { return null; }
    public boolean offer(U a0) { return false; }
    public boolean accept(U a0) { return false; }
    public int mapIndex(int a0) { return 0; }
    public Object invokeOp(int a0, Object... a1) { return null; }
    public <R> R fail(Object a0) { return null; }
    public <R> R transitiveBoundaryFusion(Object a0) { return null; }
    public <R> R handleError(Object a0) { return null; }
    public <R> R fuse(Object a0) { return null; }
    public <R> R transitiveFusion(Object a0) { return null; }
}
