package app.core;

public final class FuzzySearch {
    public static String decryptString(String encoded, short key) {
        return encoded;
    }
}
