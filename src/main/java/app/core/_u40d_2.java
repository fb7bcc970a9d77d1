package app.core;

/**
 * Seed accessor of the SDK's string decoding: the shared seed value.
 */
public final class _u40d_2 {

    public static int Ǖ() {
        return RandomSeeds.nextInt();
    }
}
