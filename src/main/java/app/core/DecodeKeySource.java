package app.core;

public final class DecodeKeySource {
    public static int nextKey() {
        return RandomSeeds.nextInt();
    }
}
