package app.core;

public final class FormatKeySeed {
    public static int get() {
        return RandomSeeds.nextInt();
    }
}
