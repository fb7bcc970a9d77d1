package app.core;


public final class IntCodes {
    private IntCodes() {
    }

    public static <R> R convert(Object a0) { return null; }
}
