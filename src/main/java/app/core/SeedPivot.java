package app.core;

public final class SeedPivot {
    public static int value() {
        return RandomSeeds.nextInt();
    }
}
