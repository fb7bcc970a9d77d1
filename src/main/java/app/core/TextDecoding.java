package app.core;

public final class TextDecoding {
    public static String decodeText(String encoded, short key) {
        return encoded;
    }
}
