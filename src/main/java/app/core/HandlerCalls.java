package app.core;


public final class HandlerCalls {
    private HandlerCalls() {
    }

    public static <R> R applyNonNull(Object a0, Object a1) { return null; }
}
