package app.core;


public final class LongCombiner {
    private LongCombiner() {
    }

    public static <R> R combine(Object a0, Object a1) { return null; }
}
