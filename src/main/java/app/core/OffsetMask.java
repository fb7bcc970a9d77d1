package app.core;

public final class OffsetMask {
    public static int get() {
        return RandomSeeds.nextInt();
    }
}
