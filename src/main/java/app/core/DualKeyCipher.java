package app.core;

public class DualKeyCipher {
    public static String decode(String encoded, short key, short step) {
        return encoded;
    }
}
