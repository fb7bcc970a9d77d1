package app.core;

public class AlphaSeed {
    public static int get() {
        return RandomSeeds.nextInt();
    }

    public static int value() {
        return SeedState.getSeedIndex();
    }
}
