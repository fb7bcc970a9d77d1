package app.core;

public class TextMask {
    public static String reveal(String encoded, short key, short step) {
        return encoded;
    }
}
