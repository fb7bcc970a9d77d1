package app.core;

public final class ByteSeeds {
    public static int nextInt() {
        return RandomSeeds.nextInt();
    }
}
