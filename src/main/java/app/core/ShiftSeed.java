package app.core;

public class ShiftSeed {
    public static int current() {
        return RandomSeeds.nextInt();
    }

    public static int get() {
        return Sequence.nextInt();
    }

    public static int getRawInt() {
        return RandomSeeds.nextInt();
    }

    public static int getSeed() {
        return RandomSeeds.nextInt();
    }

    public static int intSeed() {
        return CipherSeed.value();
    }

    public static int next() {
        return RandomSeeds.nextInt();
    }

    public static int nextInt() {
        return RandomSeeds.nextInt();
    }

    public static int seed() {
        return RandomSeeds.nextInt();
    }

    public static int seedValue() {
        return RandomSeeds.nextInt();
    }

    public static int value() {
        return Sequence.nextInt();
    }
}
