package app.core;


public class NoOpSubscription implements SubscriptionHandle2 {
    public void cancel() { }
    public void request(long a0) { }
}
