package app.core;

public class SeedGivenRandom {
    public static int toSeed() {
        return RandomSeeds.nextInt();
    }
}
