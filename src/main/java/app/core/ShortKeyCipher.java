package app.core;

public final class ShortKeyCipher {
    public static String decode(String encoded, short key) {
        return encoded;
    }
}
