package app.core;

public final class LiteCipher {
    public static String decode(String encoded, short key) {
        return encoded;
    }
}
