package app.core;


public final class IterableAppender {
    private IterableAppender() {
    }

    public static boolean addAll(Object a0, Object a1) { return false; }
}
