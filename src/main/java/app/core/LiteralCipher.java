package app.core;

public class LiteralCipher {
    public static String decode(String encoded, short key, short step) {
        return encoded;
    }
}
