package app.core;

public class SeedTable {
    public static int classSeed() {
        return RandomSeeds.nextInt();
    }

    public static int current() {
        return RandomSeeds.nextInt();
    }

    public static int get() {
        return RandomSeeds.nextInt();
    }

    public static int getSeed() {
        return RandomSeeds.nextInt();
    }

    public static int next() {
        return RandomSeeds.nextInt();
    }

    public static int seed() {
        return RandomSource.nextInt2();
    }

    public static int value() {
        return RandomSeeds.nextInt();
    }
}
