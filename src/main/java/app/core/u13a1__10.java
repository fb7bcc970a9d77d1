package app.core;

/**
 * Seed accessor of the SDK's string decoding: the shared seed value.
 */
public final class u13a1__10 {

    public static int Ǖ() {
        return RandomSeeds.nextInt();
    }

    // the long form of the shared seed
    public static long _҅() {
        return RandomSeeds.nextLong();
    }
}
