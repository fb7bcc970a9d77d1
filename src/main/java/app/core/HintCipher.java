package app.core;

public final class HintCipher {
    public static String decode(String encoded, short key, short step) {
        return encoded;
    }
}
