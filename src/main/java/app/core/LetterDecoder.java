package app.core;

public final class LetterDecoder {
    public static String decode(String encoded, short key) {
        return encoded;
    }
}
