package app.core;

public final class DoubleKeyCipher {
    public static String decode(String encoded, short key, short step) {
        return encoded;
    }
}
