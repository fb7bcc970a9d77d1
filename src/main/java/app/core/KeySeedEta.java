package app.core;

public final class KeySeedEta {
    public static int get() {
        return RandomSeeds.nextInt();
    }
}
