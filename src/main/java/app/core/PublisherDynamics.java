package app.core;


public final class PublisherDynamics {
    private PublisherDynamics() {
    }

    /** The default buffer size (prefetch) of the sources. */
    public static int getFlags() {
        return 128;
    }
}
