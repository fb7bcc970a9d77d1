package app.core;


public final class NopComparable {
    private NopComparable() {
    }

    public static <R> R arrayCopy() { return null; }
}
