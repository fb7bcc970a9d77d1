package app.core;


public final class ArrayCollector {
    private ArrayCollector() {
    }

    public static boolean addAllTo(Object a0, Object a1) { return false; }
}
