package app.core;


public final class LongCollector {
    private LongCollector() {
    }

    public static boolean addAllLongs(Object a0, Object a1) { return false; }
}
