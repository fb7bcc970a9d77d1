package app.core;


public final class UpstreamState {
    private UpstreamState() {
    }

    public static final Drainable DISPOSED = DisposableHelper.DISPOSED;
    public static <R> R setOnce(Object a0, Object a1) { return null; }
}
