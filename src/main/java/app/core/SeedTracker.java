package app.core;

public final class SeedTracker {
    public static int getSeed() {
        return RandomSeeds.nextInt();
    }
}
