package app.core;

public final class StaticSeedSource {
    public static int next() {
        return RandomSeeds.nextInt();
    }
}
