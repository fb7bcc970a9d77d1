package app.core;


public final class PluginCalls {
    private PluginCalls() {
    }

    public static <R> R apply(Object a0, Object a1, Object a2) { return null; }
}
