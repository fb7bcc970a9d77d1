package app.core;

public class SeedVault {
    public static int seed() {
        return RandomSeeds.nextInt();
    }
}
