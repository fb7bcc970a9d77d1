package app.core;

public final class RubySeed {
    public static int value() {
        return RandomSeeds.nextInt();
    }
}
