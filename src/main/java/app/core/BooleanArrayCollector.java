package app.core;


public final class BooleanArrayCollector {
    private BooleanArrayCollector() {
    }

    public static <R> R toCollection(Object a0, Object a1) { return null; }
}
