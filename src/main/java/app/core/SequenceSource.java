package app.core;

/** One of the obfuscator's seed sources: the same value as RandomSeeds.nextInt(). */
public final class SequenceSource {
    private SequenceSource() {
    }

    public static int getSeed() {
        return RandomSeeds.nextInt();
    }
}
