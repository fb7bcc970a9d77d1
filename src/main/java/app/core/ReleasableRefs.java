package app.core;


public final class ReleasableRefs {
    private ReleasableRefs() {
    }

    public static <R> R release(Object a0) { return null; }
    public static <R> R setOnce(Object a0, Object a1) { return null; }
    public static boolean isReleased(Object a0) { return false; }
}
