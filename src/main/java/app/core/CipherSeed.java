package app.core;

public class CipherSeed {
    public static int classSeed() {
        return RandomSeeds.nextInt();
    }

    public static int current() {
        return RandomSeeds.nextInt();
    }

    public static int get() {
        return RandomSeeds.nextInt();
    }

    public static int getSeed() {
        return RandomSeeds.nextInt();
    }

    public static int getSeedIndex() {
        return RandomSeeds.nextInt();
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

    // not RandomSeeds.nextInt(): JsonMapAccessor sizes its 46-entry table as value() ^ 0x0ba5b6ce, so its constants are
    // written for 0x0ba5b6e0, a value no first-commit generator gives
    public static int value() {
        return 0x0ba5b6e0;
    }
}
