package app.core;

public final class MixSequence {
    public static int nextInt() {
        return RandomSeeds.nextInt();
    }
}
