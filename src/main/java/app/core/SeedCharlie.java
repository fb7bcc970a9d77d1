package app.core;

public final class SeedCharlie {
    public static int value() {
        return RandomSeeds.nextInt();
    }
}
