package app.core;

public class RuntimeSeed {
    public static int current() {
        return RandomSeeds.nextInt();
    }

    public static int get() {
        return RandomSeeds.nextInt();
    }

    public static int intSeed() {
        return RandomSeeds.nextInt();
    }

    public static long longSeed() {
        return RandomSeeds.nextLong();
    }

    public static int value() {
        return RandomSeeds.nextInt();
    }
}
