package app.core;


public final class Subscriptions {
    private Subscriptions() {
    }

}
