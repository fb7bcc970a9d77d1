package app.core;

public final class SeedAlpha {
    public static int value() {
        return RandomSeeds.nextInt();
    }
}
