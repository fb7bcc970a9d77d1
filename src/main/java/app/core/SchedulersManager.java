package app.core;


public final class SchedulersManager {
    private SchedulersManager() {
    }

    public static <R> R nextChar(Object a0, Object a1, Object a2) { return (R) a0; } // a hidden string: handed through
}
