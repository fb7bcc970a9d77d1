package app.core;

/**
 * A sequence that can drop its first elements without wrapping itself again.
 */
public abstract class OffsetSequence {
    public static int nextInt() {
        return RandomSeeds.nextInt();
    }

    public abstract ItemSequence offset(int count);
}
