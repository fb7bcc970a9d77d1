package app.core;

/**
 * String decoder and seed accessor of the obfuscated code: decoders hand their value through,
 * the seed is the shared seed value.
 */
public final class IntRangeIterator {

    public static String decrypt(String encoded, short key, short step) {
        return encoded;
    }

    public static String decode(String encoded, short key, short step) {
        return encoded;
    }

    public static String decodeString(String encoded, short key, short step) {
        return encoded;
    }

    public static int next() {
        return RandomSeeds.nextInt();
    }
}
