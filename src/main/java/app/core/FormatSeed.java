package app.core;

public class FormatSeed {
    public static int get() {
        return RandomSeeds.nextInt();
    }

    public static int seed() {
        return RandomSeeds.nextInt();
    }

    public static int value() {
        return RandomSeeds.nextInt();
    }
}
