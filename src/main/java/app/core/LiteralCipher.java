package app.core;

public final class LiteralCipher {
    public static String decode(String encoded, short key, short step) {
        return encoded;
    }
}
