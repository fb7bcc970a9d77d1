package app.core;

public class SeedValues {
    public static int get() {
        return RandomSeeds.nextInt();
    }

    public static int nextIndex() {
        return RandomSeeds.nextInt();
    }

    public static int nextSeed() {
        return RandomSeeds.nextInt();
    }
}
