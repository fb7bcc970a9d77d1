package app.core;

public final class SeedFoxtrot {
    public static int value() {
        return RandomSeeds.nextInt();
    }
}
