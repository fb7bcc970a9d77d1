package app.core;


public final class SingleConversion {
    private SingleConversion() {
    }

    public static <R> R fromSource(Object a0) { return null; }
}
