package app.core;

public class DualCipher {
    public static String decode(String encoded, short key, short step) {
        return encoded;
    }
}
