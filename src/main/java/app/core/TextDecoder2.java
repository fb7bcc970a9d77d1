package app.core;

public class TextDecoder2 {
    public static String decode(String encoded, short key) {
        return encoded;
    }
}
