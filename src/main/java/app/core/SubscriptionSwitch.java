package app.core;


public class SubscriptionSwitch {
    public volatile boolean cancelled;
}
