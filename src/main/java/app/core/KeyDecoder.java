package app.core;

public class KeyDecoder {
    public static String decode(String encoded, short key) {
        return encoded;
    }

    public static String decode(String encoded, short key, short step) {
        return encoded;
    }

    public static String decodeKey(String encoded, short key, short step) {
        return encoded;
    }

    public static String decodeString(String encoded, short key, short step) {
        return encoded;
    }
}
