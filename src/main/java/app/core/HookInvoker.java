package app.core;


public final class HookInvoker {
    private HookInvoker() {
    }

    public static <R> R apply(Object a0, Object a1, Object a2) { return null; }
    public static <R> R apply(Object a0, Object a1) { return null; }
}
