package app.core;

public interface SubscriptionListener {
    void onSubscribe(ResultCallback9 subscription);

    // the name the operators subscribe by
    default void subscribe(ResultCallback9 observer) {
        onSubscribe(observer);
    }
}
