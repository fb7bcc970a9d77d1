package app.core;

public final class CharCipher {
    public static String decode(String encoded, short key) {
        return encoded;
    }
}
