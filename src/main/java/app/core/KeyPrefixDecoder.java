package app.core;

public final class KeyPrefixDecoder {
    public static String decode(String encoded, short key) {
        return encoded;
    }
}
