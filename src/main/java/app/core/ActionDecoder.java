package app.core;

public class ActionDecoder {
    public static String decode(String encoded, short key) {
        return encoded;
    }

    public static String decodeString(String encoded, short key) {
        return encoded;
    }
}
