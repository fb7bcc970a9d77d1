package app.core;

public final class TransformSeed {
    public static int value() {
        return RandomSeeds.nextInt();
    }
}
