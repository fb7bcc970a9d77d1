package app.core;

public final class PairKeyCipher {
    public static String decode(String encoded, short key, short step) {
        return encoded;
    }
}
