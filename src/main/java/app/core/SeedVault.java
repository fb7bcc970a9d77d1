package app.core;

public final class SeedVault {
    public static int seed() {
        return RandomSeeds.nextInt();
    }
}
