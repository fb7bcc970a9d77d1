package app.core;

public class StringEncoder {
    public static String decode(String encoded, short key, short step) {
        return encoded;
    }

    public static String decodeString(String encoded, short key) {
        return encoded;
    }
}
