package app.core;

public final class ExtraSeed {
    public static int value() {
        return RandomSeeds.nextInt();
    }
}
