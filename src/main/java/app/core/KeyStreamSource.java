package app.core;

public final class KeyStreamSource {
    public static int nextKey() {
        return RandomSeeds.nextInt();
    }
}
