package app.core;

public final class SeedService {
    public static int getSeed() {
        return RandomSeeds.nextInt();
    }
}
