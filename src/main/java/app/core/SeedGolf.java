package app.core;

public final class SeedGolf {
    public static int value() {
        return RandomSeeds.nextInt();
    }
}
