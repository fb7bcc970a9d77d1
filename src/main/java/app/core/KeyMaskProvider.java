package app.core;

public final class KeyMaskProvider {
    public static int value() {
        return RandomSeeds.nextInt();
    }
}
