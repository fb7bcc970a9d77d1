package app.core;


public final class Subscribers {
    private Subscribers() {
    }

    public static final Object TERMINATED = new Object();
    public static final Object EMPTY = new Object();
}
