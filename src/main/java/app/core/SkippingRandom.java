package app.core;

public final class SkippingRandom {
    public static int randomInt() {
        return RandomSeeds.nextInt();
    }
}
