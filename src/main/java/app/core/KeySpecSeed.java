package app.core;

public final class KeySpecSeed {
    public static int value() {
        return RandomSeeds.nextInt();
    }
}
