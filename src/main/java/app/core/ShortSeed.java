package app.core;

public final class ShortSeed {
    public static int intSeed() {
        return RandomSeeds.nextInt();
    }
}
