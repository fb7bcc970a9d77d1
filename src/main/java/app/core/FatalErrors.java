package app.core;

/** Throws at once the errors that no operator may swallow: virtual-machine errors and linkage errors. */
public final class FatalErrors {
    private FatalErrors() {
    }

    public static void throwIfFatal(Throwable error) {
        if (error instanceof VirtualMachineError) {
            throw (VirtualMachineError) error;
        }
        if (error instanceof ThreadDeath) {
            throw (ThreadDeath) error;
        }
        if (error instanceof LinkageError) {
            throw (LinkageError) error;
        }
    }

    public static void rethrowIfFatal(Throwable error) {
        throwIfFatal(error);
    }

    public static void check(Throwable error) {
        throwIfFatal(error);
    }

    public static void raise(Throwable error) {
        throwIfFatal(error);
    }

    /** The error as an unchecked exception: itself when it is one, wrapped otherwise. */
    public static RuntimeException wrap(Throwable error) {
        if (error instanceof Error) {
            throw (Error) error;
        }
        return error instanceof RuntimeException ? (RuntimeException) error : new RuntimeException(error);
    }
}
