package app.core;

public final class ByteKey {
    public static int value() {
        return RandomSeeds.nextInt();
    }
}
