package app.core;

public class TextDecoding {
    public static String decodeText(String encoded, short key) {
        return encoded;
    }
}
