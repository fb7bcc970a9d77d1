package app.core;

public final class EtaSeed {
    public static int value() {
        return RandomSeeds.nextInt();
    }
}
