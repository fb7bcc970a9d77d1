package app.core;

public final class Mask {
    public static int value() {
        return RandomSeeds.nextInt();
    }
}
