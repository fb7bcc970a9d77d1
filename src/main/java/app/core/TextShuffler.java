package app.core;

public class TextShuffler {
    public static String decode(String encoded, short key, short step) {
        return encoded;
    }
}
