package app.core;


public class ResultConsumer<T, U> implements SubscriptionHandle2 {
    public Object downstream;
    public Object dispatch80(int a0, Object... a1) { return null; }
    public void cancel() { }
    public void request(long a0) { }
}
