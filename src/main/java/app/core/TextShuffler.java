package app.core;

public final class TextShuffler {
    public static String decode(String encoded, short key, short step) {
        return encoded;
    }
}
