package app.core;

public final class MaskSequence {
    public static int nextInt() {
        return RandomSeeds.nextInt();
    }
}
