package app.core;


public abstract class FlowableBase<T> {
    public FlowableBase(Object a0, Object a1, Object a2) {
    }

    public void onSubscribe(Subscription a0) { }
    public void onComplete() { }
    public T poll() throws Exception { return null; }
    public void cancel() { }
    public void drain() { }
    public Object dispatch80(int a0, Object... a1) { return null; }
    public void drainSync() { }
    public void drainAsync() { }
    public void runBackfused() { }
    public boolean checkTerminated(Object a0, Object a1, Object a2) { return false; }
    public <R> R get() { return null; }
    public boolean addAndGet(Object a0) { return false; }
}
