package app.core;

public final class EmptyMaps {
    public static int get() {
        return RandomSeeds.nextInt();
    }
}
