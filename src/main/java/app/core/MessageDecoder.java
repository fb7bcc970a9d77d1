package app.core;

public class MessageDecoder {
    public static String decode(String encoded) {
        return encoded;
    }

    public static String decode(String encoded, short key) {
        return encoded;
    }

    public static String decode(String encoded, short key, short step) {
        return encoded;
    }

    public static String decodeMessage(String encoded, short key) {
        return encoded;
    }

    public static String decodeMessage(String encoded, short key, short step) {
        return encoded;
    }

    public static String decodeString(String encoded, short key) {
        return encoded;
    }

    public static String decodeString(String encoded, short key, short step) {
        return encoded;
    }

    public static String decodeText(String encoded, short key) {
        return encoded;
    }

    public static String readString(String encoded, short key, short step) {
        return encoded;
    }
}
