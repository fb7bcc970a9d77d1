package app.core;

public final class SeedDelta {
    public static int value() {
        return RandomSeeds.nextInt();
    }
}
