package app.core;

public class TextFolder {
    public static String decode(String encoded, short key) {
        return encoded;
    }
}
