package app.core;

public class DecryptHelper {
    public static String decryptString(String encoded, short key, short step) {
        return encoded;
    }
}
