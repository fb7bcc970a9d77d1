package app.core;


public final class Subscribers {
    private Subscribers() {
    }

    public static final DisposableSink[] TERMINATED = new DisposableSink[0];
    public static final DisposableSink[] EMPTY = new DisposableSink[0];
}
