package app.core;

public class DoubleKeyCipher {
    public static String decode(String encoded, short key, short step) {
        return encoded;
    }
}
