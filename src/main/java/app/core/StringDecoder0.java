package app.core;

public class StringDecoder0 {
    public static String convertChars(String encoded, short key, short step) {
        return encoded;
    }

    public static String decodeString(String encoded, short key) {
        return encoded;
    }
}
