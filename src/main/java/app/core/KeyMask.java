package app.core;

public class KeyMask {
    public static int get() {
        return RandomSeeds.nextInt();
    }

    public static int mask() {
        return RandomSeeds.nextInt();
    }

    public static int value() {
        return RandomSeeds.nextInt();
    }
}
