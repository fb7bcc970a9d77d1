package app.core;

public final class BuildSeed {
    public static int value() {
        return RandomSeeds.nextInt();
    }
}
