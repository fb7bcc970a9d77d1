package app.core;

public final class ConfigSeed {
    public static int value() {
        return RandomSeeds.nextInt();
    }
}
