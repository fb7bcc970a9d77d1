package app.core;

public class CipherText {
    public static String decode(String encoded, short key) {
        return encoded;
    }

    public static String decode(String encoded, short key, short step) {
        return encoded;
    }

    public static String reveal(String encoded, short key, short step) {
        return encoded;
    }
}
