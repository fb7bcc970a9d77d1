package app.core;

public final class XorSequence {
    public static int nextInt() {
        return RandomSeeds.nextInt();
    }
}
