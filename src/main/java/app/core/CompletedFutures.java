package app.core;

/**
 * The empty disposable: already disposed, handed to an observer that gets a terminal signal
 * at once (an error or a completion).
 */
public enum CompletedFutures implements Disposable {
    INSTANCE,
    NEVER;

    public static final CompletedFutures EMPTY = INSTANCE;
    public static final CompletedFutures empty = INSTANCE;
    public static final CompletedFutures COMPLETED = INSTANCE;
    public static final CompletedFutures COMPLETE = INSTANCE;
    public static final CompletedFutures DONE = INSTANCE;
    public static final CompletedFutures CANCELLED = INSTANCE;
    public static final CompletedFutures INSTANCE3 = INSTANCE;

    @Override
    public void drain() {
    }

    @Override
    public boolean isCancelled2() {
        return this == INSTANCE;
    }

    public static void error(Throwable error, Object observer) {
        Notification2.signalSubscribe(observer, INSTANCE);
        Notification2.signalError(observer, error);
    }

    public static void fail(Throwable error, Object observer) {
        error(error, observer);
    }

    public static void signalError(Throwable error, Object observer) {
        error(error, observer);
    }

    public static void sendError(Throwable error, Object observer) {
        error(error, observer);
    }

    public static void reportFailure(Throwable error, Object observer) {
        error(error, observer);
    }

    public static void emit(Throwable error, Object observer) {
        error(error, observer);
    }

    public static void completeWithError(Throwable error, Object observer) {
        error(error, observer);
    }

    public static void complete(Throwable error, Object observer) {
        error(error, observer);
    }

    public static void handle(Throwable error, Object observer) {
        error(error, observer);
    }

    public static void complete(Object observer) {
        Notification2.signalSubscribe(observer, INSTANCE);
        Notification2.signalComplete(observer);
    }

    public static void reportError(Throwable error, Object observer) {
        error(error, observer);
    }

    public static void reportError(Throwable error) {
        ErrorReportingObserver.reportError(error);
    }
}
