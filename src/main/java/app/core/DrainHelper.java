package app.core;


public final class DrainHelper {
    private DrainHelper() {
    }

    public static <R> R postDrain(Object a0, Object a1, Object a2, Object a3, Object a4) { return null; }
}
