package app.core;


public final class FirstMatchObservable2 {
    private FirstMatchObservable2() {
    }

    public static <R> R objectsEqual(Object a0, Object a1) { return null; }
}
