package app.core;

public class KeySource {
    public static int current() {
        return RandomSeeds.nextInt();
    }

    public static int currentKey() {
        return RandomSeeds.nextInt();
    }

    public static int get() {
        return RandomSeeds.nextInt();
    }

    public static int getKey() {
        return RandomSeeds.nextInt();
    }

    public static int next() {
        return RandomSeeds.nextInt();
    }

    public static int nextInt() {
        return RandomSeeds.nextInt();
    }

    public static int nextKey() {
        return RandomSeeds.nextInt();
    }

    public static int nextValue() {
        return RandomSeeds.nextInt();
    }

    public static int randomKey() {
        return RandomSeeds.nextInt();
    }

    public static int seed() {
        return RandomSeeds.nextInt();
    }

    public static int value() {
        return RandomSeeds.nextInt();
    }
}
