package app.core;

public final class RotationSeed {
    public static int value() {
        return RandomSeeds.nextInt();
    }
}
