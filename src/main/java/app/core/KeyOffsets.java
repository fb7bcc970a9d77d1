package app.core;

public final class KeyOffsets {
    public static int next() {
        return RandomSeeds.nextInt();
    }
}
