package app.core;


public final class ReferenceDisposal {
    private ReferenceDisposal() {
    }

    public static <R> R setOnce(Object a0, Object a1) { return null; }
    public static boolean isDisposed(Object a0) { return false; }
    public static <R> R dispose(Object a0) { return null; }
}
