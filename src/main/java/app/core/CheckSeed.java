package app.core;

public class CheckSeed {
    public static int get() {
        return RandomSeeds.nextInt();
    }

    public static int intSeed() {
        return RandomSeeds.nextInt();
    }

    public static int next() {
        return RandomSeeds.nextInt();
    }

    public static int value() {
        return RandomSeeds.nextInt();
    }
}
