package app.core;

/**
 * Seed accessor of the SDK's string decoding: the shared seed value.
 */
public final class u4eb1u40d {

    public static int Ǖ() {
        return RandomSeeds.nextInt();
    }
}
