package app.core;


public final class ZipSupport {
    private ZipSupport() {
    }

    public static <R> R zipArray(Object a0, Object a1, Object a2, Object a3) { return null; }
}
