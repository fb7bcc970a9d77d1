package app.core;

public final class OptionalKeySeed {
    public static int value() {
        return RandomSeeds.nextInt();
    }
}
