package app.core;


public final class Sequences {
    private Sequences() {
    }

    public static <R> R findIndex(Object a0) { return null; }
}
