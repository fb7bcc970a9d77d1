package app.core;

public class ShortKeyCipher {
    public static String decode(String encoded, short key) {
        return encoded;
    }
}
