package app.core;


public final class StringMaps {
    private StringMaps() {
    }

    public static <R> R getYCoordOfLeftEdge() { return null; }
}
