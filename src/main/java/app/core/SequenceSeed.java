package app.core;

public final class SequenceSeed {
    public static int nextInt() {
        return RandomSeeds.nextInt();
    }
}
