package app.core;


public final class NumberParsing {
    private NumberParsing() {
    }

    public static <R> R toIntOrNull(Object a0, Object a1) { return null; }
}
