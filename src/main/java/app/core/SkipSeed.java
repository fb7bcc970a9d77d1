package app.core;

public final class SkipSeed {
    public static int value() {
        return RandomSeeds.nextInt();
    }
}
