package app.core;

public final class KeySeedDelta {
    public static int get() {
        return RandomSeeds.nextInt();
    }
}
