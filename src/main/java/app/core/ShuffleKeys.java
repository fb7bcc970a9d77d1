package app.core;

public final class ShuffleKeys {
    public static int next() {
        return RandomSeeds.nextInt();
    }
}
