package app.core;


public class SubscriptionLink {
    public SubscriptionLink(Object a0, Object a1) {
    }

}
