package app.core;

public class CipherHelper {
    public static String decryptString(String encoded, short key) {
        return encoded;
    }
}
