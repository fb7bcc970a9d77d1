package app.core;

public final class QuaternarySeed {
    public static int value() {
        return RandomSeeds.nextInt();
    }
}
