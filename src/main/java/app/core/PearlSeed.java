package app.core;

public final class PearlSeed {
    public static int value() {
        return RandomSeeds.nextInt();
    }
}
