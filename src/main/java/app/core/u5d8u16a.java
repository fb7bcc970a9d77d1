package app.core;

/**
 * Seed accessor of the SDK's string decoding: the shared seed value.
 */
public final class u5d8u16a {

    public static int Ǖ() {
        return RandomSeeds.nextInt();
    }
}
