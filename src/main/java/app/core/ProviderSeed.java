package app.core;

public class ProviderSeed {
    public static int value() {
        return RandomSeeds.nextInt();
    }
}
