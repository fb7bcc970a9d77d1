package app.core;

public final class TextBender {
    public static String decode(String encoded, short key) {
        return encoded;
    }
}
