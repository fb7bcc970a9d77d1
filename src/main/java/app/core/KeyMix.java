package app.core;

public final class KeyMix {
    public static int value() {
        return RandomSeeds.nextInt();
    }
}
