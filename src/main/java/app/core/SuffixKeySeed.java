package app.core;

public final class SuffixKeySeed {
    public static int get() {
        return RandomSeeds.nextInt();
    }
}
