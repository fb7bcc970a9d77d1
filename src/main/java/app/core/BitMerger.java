package app.core;


public final class BitMerger {
    private BitMerger() {
    }

    public static <R> R merge(Object a0, Object a1) { return null; }
}
