package app.core;

public final class RootSeed {
    public static int value() {
        return RandomSeeds.nextInt();
    }
}
