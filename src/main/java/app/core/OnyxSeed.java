package app.core;

public final class OnyxSeed {
    public static int value() {
        return RandomSeeds.nextInt();
    }
}
