package app.core;

public final class UriKeySeed {
    public static int value() {
        return RandomSeeds.nextInt();
    }
}
