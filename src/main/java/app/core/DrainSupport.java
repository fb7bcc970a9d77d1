package app.core;


public final class DrainSupport {
    private DrainSupport() {
    }

    public static <R> R drainLoop(Object a0, Object a1, Object a2, Object a3) { return null; }
    public static <R> R drainLoop(Object a0, Object a1, Object a2, Object a3, Object a4) { return null; }
}
