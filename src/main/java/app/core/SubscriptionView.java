package app.core;


public class SubscriptionView<T> {
    public SubscriptionView(Object a0) {
    }

}
