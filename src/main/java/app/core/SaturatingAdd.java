package app.core;


public final class SaturatingAdd {
    private SaturatingAdd() {
    }

    public static boolean addCap(Object a0, Object a1) { return false; }
}
