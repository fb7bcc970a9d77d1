package app.core;

public final class ComparableSeed {
    public static int value() {
        return RandomSeeds.nextInt();
    }
}
