package app.core;

public interface SubscriptionListener {
    void onSubscribe(ResultCallback9 subscription);
}
