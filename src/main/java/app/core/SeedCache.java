package app.core;

public class SeedCache {
    public static int current() {
        return RandomSeeds.nextInt();
    }

    public static int seed() {
        return RandomSeeds.nextInt();
    }
}
