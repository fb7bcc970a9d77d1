package app.core;

public final class NoticeCipher {
    public static String decode(String encoded, short key) {
        return encoded;
    }
}
