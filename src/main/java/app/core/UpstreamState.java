package app.core;


public final class UpstreamState {
    private UpstreamState() {
    }

    public static final Object DISPOSED = new Object();
    public static <R> R setOnce(Object a0, Object a1) { return null; }
}
