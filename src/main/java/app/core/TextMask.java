package app.core;

public final class TextMask {
    public static String reveal(String encoded, short key, short step) {
        return encoded;
    }
}
