package app.core;

public class CipherHelper {
    public static String decryptString(String encoded, short key) {
        return encoded;
    }

    public static String encode(String value) {
        return value;
    }

    public static String decode(String value) {
        return value;
    }
}
