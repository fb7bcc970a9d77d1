package app.core;

public final class TextFolder {
    public static String decode(String encoded, short key) {
        return encoded;
    }
}
