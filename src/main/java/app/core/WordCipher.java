package app.core;

public class WordCipher {
    public static String decode(String encoded, short key) {
        return encoded;
    }
}
