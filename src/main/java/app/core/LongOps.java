package app.core;


public final class LongOps {
    private LongOps() {
    }

    public static <R> R combine(Object a0, Object a1) { return null; }
}
