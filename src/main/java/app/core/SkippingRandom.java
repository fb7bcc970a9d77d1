package app.core;

public class SkippingRandom {
    public static int randomInt() {
        return RandomSeeds.nextInt();
    }
}
