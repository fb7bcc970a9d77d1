package app.core;

public final class DefaultKeySeed {
    public static int value() {
        return RandomSeeds.nextInt();
    }
}
