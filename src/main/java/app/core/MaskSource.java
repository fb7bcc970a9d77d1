package app.core;

public class MaskSource {
    public static int current() {
        return RandomSeeds.nextInt();
    }

    public static int get() {
        return RandomSeeds.nextInt();
    }

    public static int getMask() {
        return RandomSeeds.nextInt();
    }

    public static long longValue() {
        return SeedGenerator.getSeedLong();
    }

    public static int mask() {
        return RandomSeeds.nextInt();
    }

    public static int next() {
        return RandomSeeds.nextInt();
    }

    public static int nextInt() {
        return RandomSeeds.nextInt();
    }

    public static int nextMask() {
        return RandomSeeds.nextInt();
    }

    public static int nextValue() {
        return RandomSeeds.nextInt();
    }

    public static int seed() {
        return RandomSeeds.nextInt();
    }

    public static int value() {
        return RandomSeeds.nextInt();
    }
}
