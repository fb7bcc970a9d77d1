package app.core;

public final class SeedLatch {
    public static int getSeed() {
        return RandomSeeds.nextInt();
    }
}
