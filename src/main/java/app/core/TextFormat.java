package app.core;


public final class TextFormat {
    private TextFormat() {
    }

    public static <R> R format(Object a0, Object a1) { return null; }
}
