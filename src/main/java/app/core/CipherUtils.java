package app.core;

public class CipherUtils {
    public static String decode(String encoded, short key) {
        return encoded;
    }

    public static String decrypt(String encoded, short key) {
        return encoded;
    }

    public static String decrypt(String encoded, short key, short step) {
        return encoded;
    }

    public static String decryptString(String encoded, short key) {
        return encoded;
    }

    public static String decryptString(String encoded, short key, short step) {
        return encoded;
    }

    public static String s(String encoded, short key) {
        return encoded;
    }
}
