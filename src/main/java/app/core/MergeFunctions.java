package app.core;


public final class MergeFunctions {
    private MergeFunctions() {
    }

    public static <R> R defaultFunction() { return null; }
}
