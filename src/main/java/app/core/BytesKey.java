package app.core;

public final class BytesKey {
    public static int value() {
        return RandomSeeds.nextInt();
    }
}
