package app.core;

public class KeyPairDecoder {
    public static String decode(String encoded, short key, short step) {
        return encoded;
    }
}
