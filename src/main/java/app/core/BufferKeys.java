package app.core;

public final class BufferKeys {
    public static int next() {
        return RandomSeeds.nextInt();
    }
}
