package app.core;

public class FuzzySearch {
    public static String decryptString(String encoded, short key) {
        return encoded;
    }
}
