package app.core;


public final class Subscriptions {
    private Subscriptions() {
    }

    public static <R> R attach(Object a0, Object a1) { return null; }
}
