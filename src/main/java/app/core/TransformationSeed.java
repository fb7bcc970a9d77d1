package app.core;

public final class TransformationSeed {
    public static int value() {
        return RandomSeeds.nextInt();
    }
}
