package app.core;

public final class DecryptHelper {
    public static String decryptString(String encoded, short key, short step) {
        return encoded;
    }
}
