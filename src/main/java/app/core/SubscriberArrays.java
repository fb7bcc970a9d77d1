package app.core;


public final class SubscriberArrays {
    private SubscriberArrays() {
    }

}
