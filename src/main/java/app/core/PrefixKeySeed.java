package app.core;

public final class PrefixKeySeed {
    public static int get() {
        return RandomSeeds.nextInt();
    }
}
