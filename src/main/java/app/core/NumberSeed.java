package app.core;

public final class NumberSeed {
    public static int value() {
        return RandomSeeds.nextInt();
    }
}
