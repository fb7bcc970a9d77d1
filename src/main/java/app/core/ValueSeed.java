package app.core;

public final class ValueSeed {
    public static int get() {
        return RandomSeeds.nextInt();
    }
}
