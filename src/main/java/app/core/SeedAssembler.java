package app.core;

public class SeedAssembler {
    public static int lightSeed() {
        return RandomSeeds.nextInt();
    }
}
