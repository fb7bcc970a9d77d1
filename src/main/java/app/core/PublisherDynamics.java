package app.core;


public final class PublisherDynamics {
    private PublisherDynamics() {
    }

    public static <R> R getFlags() { return null; }
}
