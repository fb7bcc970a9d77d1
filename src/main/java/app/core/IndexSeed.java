package app.core;

public class IndexSeed {
    public static int get() {
        return SeedGenerator.getSeed();
    }

    public static int getSeedIndex() {
        return RandomSeeds.nextInt();
    }

    public static int value() {
        return RandomSeeds.nextInt();
    }
}
