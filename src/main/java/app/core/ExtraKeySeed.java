package app.core;

public final class ExtraKeySeed {
    public static int get() {
        return RandomSeeds.nextInt();
    }
}
