package app.core;

public final class LineCipher {
    public static String decode(String encoded, short key) {
        return encoded;
    }
}
