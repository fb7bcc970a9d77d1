package app.core;

public class ValueDecoder {
    public static String decode(String encoded, short key) {
        return encoded;
    }

    public static String decode(String encoded, short key, short step) {
        return encoded;
    }

    public static String decodeValue(String encoded, short key, short step) {
        return encoded;
    }
}
