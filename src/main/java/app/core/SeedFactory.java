package app.core;

public final class SeedFactory {
    public static int getSeed() {
        return RandomSeeds.nextInt();
    }
}
