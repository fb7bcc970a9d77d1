package app.core;

public class GammaSeed {
    public static int get() {
        return RandomSeeds.nextInt();
    }

    public static int value() {
        return MersenneTwisterRandom.randomInt();
    }
}
