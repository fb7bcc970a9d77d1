package app.core;

public final class WordCipher {
    public static String decode(String encoded, short key) {
        return encoded;
    }
}
