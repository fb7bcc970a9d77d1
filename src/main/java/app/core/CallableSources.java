package app.core;


public final class CallableSources {
    private CallableSources() {
    }

    public static <R> R map(Object a0, Object a1) { return null; }
}
