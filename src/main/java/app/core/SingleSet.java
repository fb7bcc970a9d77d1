package app.core;


public final class SingleSet {
    private SingleSet() {
    }

    public static <R> R of(Object a0) { return null; }
}
