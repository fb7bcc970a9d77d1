package app.core;

public class HintCipher {
    public static String decode(String encoded, short key, short step) {
        return encoded;
    }
}
