package app.core;


public class DefaultSubscription {
    public DefaultSubscription(Object a0) {
    }

}
