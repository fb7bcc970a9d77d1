package app.core;

public final class ShortMask {
    public static int get() {
        return RandomSeeds.nextInt();
    }
}
