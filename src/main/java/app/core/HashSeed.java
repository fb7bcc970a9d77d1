package app.core;

public final class HashSeed {
    public static int value() {
        return RandomSeeds.nextInt();
    }
}
