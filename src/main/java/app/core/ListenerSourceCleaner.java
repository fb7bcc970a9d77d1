package app.core;


public final class ListenerSourceCleaner {
    private ListenerSourceCleaner() {
    }

    public static <R> R cleanup(Object a0) { return null; }
}
