package app.core;


public final class ObjectEquality {
    private ObjectEquality() {
    }

    public static <R> R objectsEqual(Object a0, Object a1) { return null; }
}
