package app.core;


public abstract class FusedSubscriberBase<T, U> {
    public FusedSubscriberBase(Object a0) {
    }

    public Object downstream;
    public int sourceMode;
    public volatile boolean done;
    public Object queueSubscription;
    public void onNext2(T a0) { }
    public boolean offer(T a0) { return false; }
    public U poll() throws Exception { return null; }
    public int fuse(int a0) { return 0; }
    public Object invokeDispatch(int a0, Object... a1) { return null; }
    public <R> R fail(Object a0) { return null; }
    public <R> R requestFusion(Object a0) { return null; }
}
