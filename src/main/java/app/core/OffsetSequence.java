package app.core;

public final class OffsetSequence {
    public static int nextInt() {
        return RandomSeeds.nextInt();
    }
}
