package app.core;


public class ValueSubscription {
    public ValueSubscription(Object a0, Object a1) {
    }

}
