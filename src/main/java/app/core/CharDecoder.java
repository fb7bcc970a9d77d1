package app.core;

public class CharDecoder {
    public static String decode(String encoded, short key) {
        return encoded;
    }

    public static String decode(String encoded, short key, short step) {
        return encoded;
    }

    public static String decodeChars(String encoded, short key) {
        return encoded;
    }

    public static String decodeChars(String encoded, short key, short step) {
        return encoded;
    }
}
