package app.core;

public class OnFetchCallback {
    public static String decryptString(String encoded, short key, short step) {
        return encoded;
    }
}
