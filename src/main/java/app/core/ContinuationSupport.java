package app.core;

/** Continuations as the interceptor of their context wraps them. */
public final class ContinuationSupport {
    private ContinuationSupport() {
    }

    public static Callback2 intercept(Callback2 continuation) {
        return continuation instanceof InterceptedContinuation
                ? ((InterceptedContinuation) continuation).intercepted() : continuation;
    }
}
