package app.core;

public class SelectionChecker {
    public static String decryptString(String encoded, short key) {
        return encoded;
    }
}
