package app.core;

public final class KeySeedBeta {
    public static int get() {
        return RandomSeeds.nextInt();
    }
}
