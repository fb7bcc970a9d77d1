package app.core;

public class SeedDelta {
    public static int value() {
        return RandomSeeds.nextInt();
    }
}
