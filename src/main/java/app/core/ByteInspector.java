package app.core;


public final class ByteInspector {
    private ByteInspector() {
    }

    public static <R> R inspect(Object a0) { return null; }
}
