package app.core;

public class PairKeyCipher {
    public static String decode(String encoded, short key, short step) {
        return encoded;
    }
}
