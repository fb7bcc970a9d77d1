package app.core;


public final class DefaultFlags {
    private DefaultFlags() {
    }

    /** The default buffer size (prefetch) of the sources. */
    public static int getFlags() {
        return 128;
    }
}
