package app.core;

public class MixSeed {
    public static int get() {
        return RandomSeeds.nextInt();
    }

    public static int intSeed() {
        return RandomSeeds.nextInt();
    }

    public static int longSeed() {
        return RandomSeeds.nextInt();
    }

    public static int value() {
        return RandomSeeds.nextInt();
    }
}
