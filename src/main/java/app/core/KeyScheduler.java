package app.core;


public final class KeyScheduler {
    private KeyScheduler() {
    }

    public static <R> R schedule(Object a0, Object a1, Object a2) { return (R) a0; } // a hidden string: handed through
}
