package app.core;

import kotlin.ResultKt;

/** The raw form of a result: the value itself, or a failure that holds the exception. */
public final class Results {
    private Results() {
    }

    /** Throws the exception of a failed raw result. */
    public static void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }

    /** The raw form of a failed result. */
    public static Object createFailure(Throwable exception) {
        return ResultKt.createFailure(exception);
    }
}
