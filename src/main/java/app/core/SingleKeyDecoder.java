package app.core;

public class SingleKeyDecoder {
    public static String decode(String encoded, short key) {
        return encoded;
    }

    public static String decodeSingle(String encoded, short key) {
        return encoded;
    }

    public static String decodeText(String encoded, short key) {
        return encoded;
    }
}
