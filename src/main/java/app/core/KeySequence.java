package app.core;

public final class KeySequence {
    public static int nextInt() {
        return RandomSeeds.nextInt();
    }
}
