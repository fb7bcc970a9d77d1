package app.core;

public final class SourceSeed {
    public static int value() {
        return RandomSeeds.nextInt();
    }
}
