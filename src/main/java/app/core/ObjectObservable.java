package app.core;


public final class ObjectObservable {
    private ObjectObservable() {
    }

    public static <R> R encode(Object a0, Object a1, Object a2) { return (R) a0; } // a hidden string: handed through
}
