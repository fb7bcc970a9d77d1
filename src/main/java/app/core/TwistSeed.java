package app.core;

public final class TwistSeed {
    public static int seed() {
        return RandomSeeds.nextInt();
    }
}
