package app.core;

public final class KeySeedAlpha {
    public static int get() {
        return RandomSeeds.nextInt();
    }
}
