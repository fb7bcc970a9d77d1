package app.core;

public final class SingleKeyCipher {
    public static String decode(String encoded, short key) {
        return encoded;
    }
}
