package app.core;


public interface SubscriptionHolder {
}
