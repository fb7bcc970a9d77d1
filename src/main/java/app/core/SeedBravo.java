package app.core;

public final class SeedBravo {
    public static int value() {
        return RandomSeeds.nextInt();
    }
}
