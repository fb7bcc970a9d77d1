package app.core;

public final class TextMasker {
    public static String decode(String encoded, short key) {
        return encoded;
    }
}
