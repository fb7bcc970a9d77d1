package app.core;

public class MixSeed {
    public static int get() {
        return RandomSeeds.nextInt();
    }

    public static int intSeed() {
        return RandomSeeds.nextInt();
    }

    public static long longSeed() {
        return SeedGenerator.getSeedLong();
    }

    public static int value() {
        return RandomSeeds.nextInt();
    }
}
