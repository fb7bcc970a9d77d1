package app.core;

public final class ProviderSeed {
    public static int value() {
        return RandomSeeds.nextInt();
    }
}
