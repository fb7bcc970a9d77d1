package app.core;

public final class SpareSeed {
    public static int value() {
        return RandomSeeds.nextInt();
    }
}
