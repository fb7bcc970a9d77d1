package app.core;

public final class KeySeedZeta {
    public static int get() {
        return RandomSeeds.nextInt();
    }
}
