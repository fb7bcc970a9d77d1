package app.core;

public final class CoralSeed {
    public static int value() {
        return RandomSeeds.nextInt();
    }
}
