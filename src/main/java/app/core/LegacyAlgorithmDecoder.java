package app.core;

public class LegacyAlgorithmDecoder {
    public static String decode(String encoded, short key) {
        return encoded;
    }
}
