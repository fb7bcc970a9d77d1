package app.core;

public final class ShortSeeds {
    public static int current() {
        return RandomSeeds.nextInt();
    }

    public static int shortSeed() {
        return RandomSeeds.nextInt();
    }
}
