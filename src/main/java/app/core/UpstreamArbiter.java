package app.core;


public class UpstreamArbiter implements SubscriptionHandle2 {
    public Object dispatch80(int a0, Object... a1) { return null; }
    public void cancel() { }
    public void request(long a0) { }
    public <R> R setSubscription(Object a0) { return null; }
    public <R> R produced(Object a0) { return null; }
}
