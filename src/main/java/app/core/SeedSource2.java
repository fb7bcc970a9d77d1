package app.core;

public final class SeedSource2 {
    public SeedSource2() {
    }

    public static int getSeed() {
        return RandomSeeds.nextInt();
    }
}
