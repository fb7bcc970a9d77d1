package app.core;

public final class SeedCache {
    public static int current() {
        return RandomSeeds.nextInt();
    }

    public static int seed() {
        return RandomSeeds.nextInt();
    }
}
