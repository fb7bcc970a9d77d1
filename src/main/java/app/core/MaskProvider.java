package app.core;

public class MaskProvider {
    public static int current() {
        return RandomSeeds.nextInt();
    }

    public static int get() {
        return RandomSeeds.nextInt();
    }

    public static int getMask() {
        return RandomSeeds.nextInt();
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

    public static int value() {
        return RandomSeeds.nextInt();
    }
}
