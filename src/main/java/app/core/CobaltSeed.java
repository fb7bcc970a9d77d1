package app.core;

public final class CobaltSeed {
    public static int value() {
        return RandomSeeds.nextInt();
    }
}
