package app.core;

public class LabelDecoder {
    public static String decode(String encoded, short key) {
        return encoded;
    }

    public static String decode(String encoded, short key, short step) {
        return encoded;
    }

    public static String decodeLabel(String encoded, short key) {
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

    public static String decryptString(String encoded, short key) {
        return encoded;
    }
}
