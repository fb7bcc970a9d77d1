package app.core;

public class ParseStrings {
    public static String decode(String encoded, short key, short step) {
        return encoded;
    }
}
