package app.core;

public class FallbackSeed {
    public static int value() {
        return RandomSeeds.nextInt();
    }
}
