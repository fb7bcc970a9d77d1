package app.core;

public final class KeySeedGamma {
    public static int get() {
        return RandomSeeds.nextInt();
    }
}
