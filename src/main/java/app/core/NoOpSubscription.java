package app.core;


public class NoOpSubscription implements SubscriptionHandle2 {
    public Object dispatch80(int a0, Object... a1) { return null; }
    public void cancel() { }
    public void request(long a0) { }
}
