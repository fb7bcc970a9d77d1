package app.core;

import io.reactivex.exceptions.Exceptions;

/** Rethrows errors that must not be swallowed (virtual machine errors, thread death, linkage errors). */
public final class Serialization {

    private Serialization() {
    }

    public static void throwIfFatal(Throwable error) {
        Exceptions.throwIfFatal(error);
    }
}
