package app.core;

public final class MaskedPairDecoder {
    public static String decode(String encoded, short key, short step) {
        return encoded;
    }
}
