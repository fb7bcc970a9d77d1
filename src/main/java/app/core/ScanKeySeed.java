package app.core;

public final class ScanKeySeed {
    public static int next() {
        return RandomSeeds.nextInt();
    }
}
