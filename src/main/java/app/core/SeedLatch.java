package app.core;

public class SeedLatch {
    public static int getSeed() {
        return RandomSeeds.nextInt();
    }
}
