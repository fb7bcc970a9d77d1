package app.core;

public class DeltaSeed {
    public static int get() {
        return RandomSeeds.nextInt();
    }

    public static int value() {
        return CipherSeed.value();
    }
}
