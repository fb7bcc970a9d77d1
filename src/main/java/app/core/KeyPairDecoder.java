package app.core;

public final class KeyPairDecoder {
    public static String decode(String encoded, short key, short step) {
        return encoded;
    }
}
