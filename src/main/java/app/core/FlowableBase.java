package app.core;


public abstract class FlowableBase<T> {
    public void onSubscribe(Subscription a0) { }
    public void onComplete() { }
    public T poll() { return null; }
    public void cancel() { }
    public void drain() { }
    public Object dispatch80(int a0, Object... a1) { return null; }
    public void drainSync() { }
    public void drainAsync() { }
    public void runBackfused() { }
}
