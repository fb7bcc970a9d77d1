package app.core;


public final class BackpressureHelper {
    private BackpressureHelper() {
    }

    public static boolean add(Object a0, Object a1) { return false; }
    public static <R> R getAndUpdate(Object a0, Object a1) { return null; }
}
