package app.core;


public interface SubscriptionSwitch {
}
