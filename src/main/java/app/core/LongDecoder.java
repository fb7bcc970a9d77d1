package app.core;

public class LongDecoder {
    public static String decode(String encoded, short key) {
        return encoded;
    }

    public static String decodeString(String encoded, short key) {
        return encoded;
    }
}
