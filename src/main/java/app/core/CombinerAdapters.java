package app.core;


public final class CombinerAdapters {
    private CombinerAdapters() {
    }

    public static <R> R toFunction(Object a0) { return null; }
}
