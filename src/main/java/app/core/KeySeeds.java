package app.core;

public class KeySeeds {
    public static int current() {
        return RandomSeeds.nextInt();
    }

    public static int get() {
        return RandomSeeds.nextInt();
    }

    public static int getKey() {
        return RandomSeeds.nextInt();
    }

    public static int getSeed() {
        return RandomSeeds.nextInt();
    }

    public static int keySeed() {
        return RandomSeeds.nextInt();
    }

    public static int next() {
        return RandomSeeds.nextInt();
    }

    public static int nextInt() {
        return RandomSeeds.nextInt();
    }

    public static int nextInt2() {
        return RandomSeeds.nextInt();
    }

    public static int seed() {
        return RandomSeeds.nextInt();
    }

    public static int value() {
        return RandomSeeds.nextInt();
    }
}
