package app.core;

public class MaskKeys {
    public static int get() {
        return RandomSeeds.nextInt();
    }

    public static int key() {
        return RandomSeeds.nextInt();
    }

    public static int value() {
        return RandomSeeds.nextInt();
    }
}
