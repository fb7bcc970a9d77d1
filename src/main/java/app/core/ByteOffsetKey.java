package app.core;

public final class ByteOffsetKey {
    public static int next() {
        return RandomSeeds.nextInt();
    }
}
