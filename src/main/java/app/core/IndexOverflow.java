package app.core;


public final class IndexOverflow {
    private IndexOverflow() {
    }

    public static <R> R raise() { return null; }
}
