package app.core;


public class UpstreamArbiter implements SubscriptionHandle2 {
    public void cancel() { }
    public void request(long a0) { }
    public <R> R setSubscription(Object a0) { return null; }
    public <R> R produced(Object a0) { return null; }
}
