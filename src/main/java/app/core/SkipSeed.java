package app.core;

public class SkipSeed {
    public static int value() {
        return RandomSeeds.nextInt();
    }
}
