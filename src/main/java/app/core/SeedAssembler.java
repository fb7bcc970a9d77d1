package app.core;

public final class SeedAssembler {
    public static int lightSeed() {
        return RandomSeeds.nextInt();
    }
}
