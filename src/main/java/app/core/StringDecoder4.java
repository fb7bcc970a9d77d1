package app.core;

public class StringDecoder4 {
    public static String decode(String encoded, short key) {
        return encoded;
    }

    public static String decodeText(String encoded, short key) {
        return encoded;
    }
}
