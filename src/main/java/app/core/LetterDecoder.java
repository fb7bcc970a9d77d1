package app.core;

public class LetterDecoder {
    public static String decode(String encoded, short key) {
        return encoded;
    }
}
