package app.core;

public final class PropertyKeySeed {
    public static int value() {
        return RandomSeeds.nextInt();
    }
}
