package app.core;

public final class CipherHelper {
    public static String decryptString(String encoded, short key) {
        return encoded;
    }
}
