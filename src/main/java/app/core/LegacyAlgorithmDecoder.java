package app.core;

public final class LegacyAlgorithmDecoder {
    public static String decode(String encoded, short key) {
        return encoded;
    }
}
