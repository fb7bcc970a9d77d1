package app.core;

public final class SeedGivenRandom {
    public static int toSeed() {
        return RandomSeeds.nextInt();
    }
}
