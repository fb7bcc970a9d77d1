package app.core;


public final class ContinueBlockObserver {
    private ContinueBlockObserver() {
    }

    public static <R> R setPackageName(Object a0, Object a1, Object a2) { return null; }
}
