package app.core;

public class PrefixDecoder {
    public static String decode(String encoded, short key) {
        return encoded;
    }

    public static String decode(String encoded, short key, short step) {
        return encoded;
    }

    public static String decodeText(String encoded, short key) {
        return encoded;
    }
}
