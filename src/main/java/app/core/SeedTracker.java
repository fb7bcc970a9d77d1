package app.core;

public class SeedTracker {
    public static int getSeed() {
        return RandomSeeds.nextInt();
    }
}
