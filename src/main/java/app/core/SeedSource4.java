package app.core;

public final class SeedSource4 {
    public static int getSeed() {
        return RandomSeeds.nextInt();
    }
}
