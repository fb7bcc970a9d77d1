package app.core;


public final class DoubleConversions {
    private DoubleConversions() {
    }

    public static <R> R toLong(Object a0) { return null; }
}
