package app.core;

public class NameCipher {
    public static String decipher(String encoded, short key, short step) {
        return encoded;
    }

    public static String decode(String encoded, short key) {
        return encoded;
    }

    public static String decode(String encoded, short key, short step) {
        return encoded;
    }
}
