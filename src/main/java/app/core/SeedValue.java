package app.core;

public class SeedValue {
    public static int current() {
        return RandomSeeds.nextInt();
    }

    public static int get() {
        return RandomSeeds.nextInt();
    }

    public static int next() {
        return RandomSeeds.nextInt();
    }

    public static int nextInt() {
        return SeedGenerator.getSeed();
    }

    public static int seed() {
        return RandomSeeds.nextInt();
    }
}
