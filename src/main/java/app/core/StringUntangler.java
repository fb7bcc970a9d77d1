package app.core;


public final class StringUntangler {
    private StringUntangler() {
    }

    public static <R> R untangle(Object a0, Object a1) { return (R) a0; } // a hidden string: handed through
}
