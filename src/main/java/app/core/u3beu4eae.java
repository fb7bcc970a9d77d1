package app.core;

/**
 * Seed accessor of the SDK's string decoding: the shared seed value.
 */
public final class u3beu4eae {

    public static int Ǖ() {
        return RandomSeeds.nextInt();
    }
}
