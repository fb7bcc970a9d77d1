package app.core;

public class ConfigSeed {
    public static int value() {
        return RandomSeeds.nextInt();
    }
}
