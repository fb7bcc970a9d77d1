package app.core;

public final class BlendSeed {
    public static int value() {
        return RandomSeeds.nextInt();
    }
}
