package app.core;

public class SeedRegistry {
    public static int current() {
        return RandomSeeds.nextInt();
    }

    public static int currentSeed() {
        return RandomSeeds.nextInt();
    }

    public static int getSeed() {
        return RandomSeeds.nextInt();
    }

    public static int seed() {
        return RandomSeeds.nextInt();
    }

    public static int value() {
        return RandomSeeds.nextInt();
    }
}
