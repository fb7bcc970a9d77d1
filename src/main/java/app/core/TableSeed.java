package app.core;

public class TableSeed {
    public static int get() {
        return RandomSeeds.nextInt();
    }

    public static int seed() {
        return MersenneTwisterRandom.randomInt();
    }

    public static int value() {
        return RandomSeeds.nextInt();
    }
}
