package app.core;

public final class SeedIndex {
    public static int getSeed() {
        return RandomSeeds.nextInt();
    }
}
