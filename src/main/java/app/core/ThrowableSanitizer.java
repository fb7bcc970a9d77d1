package app.core;


public final class ThrowableSanitizer {
    private ThrowableSanitizer() {
    }

    public static <R> R sanitize(Object a0) { return null; }
}
