package app.core;


public final class CharSequenceCollector {
    private CharSequenceCollector() {
    }

    public static <R> R toCollection(Object a0, Object a1) { return null; }
}
