package app.core;

public final class ShortSeedSource {
    public static int next() {
        return RandomSeeds.nextInt();
    }
}
