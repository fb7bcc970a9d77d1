package app.core;

public final class PrefixSeed {
    public static int value() {
        return RandomSeeds.nextInt();
    }
}
