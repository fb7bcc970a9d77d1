package app.core;


public final class IFutureAdapter {
    private IFutureAdapter() {
    }

    public static <R> R applyHook(Object a0) { return null; }
}
