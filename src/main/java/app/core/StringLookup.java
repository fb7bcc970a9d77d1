package app.core;

public class StringLookup {
    public static String decryptString(String encoded, short key, short step) {
        return encoded;
    }
}
