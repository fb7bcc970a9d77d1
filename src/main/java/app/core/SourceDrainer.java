package app.core;


public final class SourceDrainer {
    private SourceDrainer() {
    }

    public static <R> R awaitClose(Object a0, Object a1, Object a2) { return null; }
}
