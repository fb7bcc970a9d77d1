package app.core;


public class SubscriptionSwitch {
    public volatile boolean cancelled;
    public <R> R setSubscription(Object a0) { return null; }
    public <R> R produced(Object a0) { return null; }
}
