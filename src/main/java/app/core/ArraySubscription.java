package app.core;


public class ArraySubscription<T> implements SubscriptionHandle2 {
    public ArraySubscription(Object a0, Object a1) {
    }

    public void cancel() { }
    public void request(long a0) { }
    public <R> R start() { return null; }
}
