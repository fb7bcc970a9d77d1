package app.core;

public final class DataSeed {
    public static int value() {
        return RandomSeeds.nextInt();
    }
}
