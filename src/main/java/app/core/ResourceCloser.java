package app.core;

/** Closes a resource after its block; a failure to close is added to the block's own failure. */
public final class ResourceCloser {

    private ResourceCloser() {
    }

    public static void close(AutoCloseable resource, Throwable cause) throws Exception {
        if (resource == null) {
            return;
        }
        if (cause == null) {
            resource.close();
            return;
        }
        try {
            resource.close();
        } catch (Throwable closeFailure) {
            cause.addSuppressed(closeFailure);
        }
    }
}
