package app.core;

public final class KeyTexts {
    public static String decode(String encoded, short key) {
        return encoded;
    }
}
