package app.core;

import java.util.Arrays;

/** Drops the frames of the helper that built an exception from the top of its stack trace. */
public final class StackTraceCleaner {

    private StackTraceCleaner() {
    }

    public static <T extends Throwable> T sanitize(T throwable) {
        StackTraceElement[] stackTrace = throwable.getStackTrace();
        int last = -1;
        for (int i = 0; i < stackTrace.length; i++) {
            if (StackTraceCleaner.class.getName().equals(stackTrace[i].getClassName())) {
                last = i;
            }
        }
        throwable.setStackTrace(Arrays.copyOfRange(stackTrace, last + 1, stackTrace.length));
        return throwable;
    }

    public static <T extends Throwable> T clean(T throwable) {
        return sanitize(throwable);
    }
}
