package app.core;


public final class StringMaps {
    private StringMaps() {
    }

    public static int getYCoordOfLeftEdge() { return RandomSeeds.nextInt(); }
}
