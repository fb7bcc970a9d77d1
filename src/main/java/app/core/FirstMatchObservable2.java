package app.core;


public final class FirstMatchObservable2 {
    private FirstMatchObservable2() {
    }

    // null-safe equality
    public static boolean objectsEqual(Object a0, Object a1) {
        return a0 == null ? a1 == null : a0.equals(a1);
    }
}
