package app.core;

public class KeyPrefixDecoder {
    public static String decode(String encoded, short key) {
        return encoded;
    }
}
