package app.core;

public class SaltedDecoder {
    public static String decode(String encoded, short key, short step) {
        return encoded;
    }
}
