package app.core;

public final class DriftSeed {
    public static int next() {
        return RandomSeeds.nextInt();
    }
}
