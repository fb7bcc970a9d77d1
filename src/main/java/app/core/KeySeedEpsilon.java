package app.core;

public final class KeySeedEpsilon {
    public static int get() {
        return RandomSeeds.nextInt();
    }
}
