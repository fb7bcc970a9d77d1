package app.core;

public class MaskedPairDecoder {
    public static String decode(String encoded, short key, short step) {
        return encoded;
    }
}
