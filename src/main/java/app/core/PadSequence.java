package app.core;

public final class PadSequence {
    public static int nextInt() {
        return RandomSeeds.nextInt();
    }
}
