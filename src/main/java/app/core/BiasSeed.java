package app.core;

public final class BiasSeed {
    public static int seed() {
        return RandomSeeds.nextInt();
    }

    public static int value() {
        return RandomSeeds.nextInt();
    }
}
