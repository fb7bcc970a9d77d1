package app.core;

public final class SaltSequence {
    public static int nextInt() {
        return RandomSeeds.nextInt();
    }
}
