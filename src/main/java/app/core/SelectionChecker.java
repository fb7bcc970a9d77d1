package app.core;

public final class SelectionChecker {
    public static String decryptString(String encoded, short key) {
        return encoded;
    }
}
