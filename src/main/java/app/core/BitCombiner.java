package app.core;


public final class BitCombiner {
    private BitCombiner() {
    }

    public static <R> R combine(Object a0, Object a1) { return null; }
}
