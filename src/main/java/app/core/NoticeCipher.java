package app.core;

public class NoticeCipher {
    public static String decode(String encoded, short key) {
        return encoded;
    }
}
