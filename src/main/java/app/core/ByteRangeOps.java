package app.core;


public final class ByteRangeOps {
    private ByteRangeOps() {
    }

    public static <R> R applyRange(Object a0, Object a1, Object a2) { return null; }
    public static <R> R apply(Object a0, Object a1, Object a2) { return null; }
}
