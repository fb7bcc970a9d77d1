package app.core;

public final class ParseStrings {
    public static String decode(String encoded, short key, short step) {
        return encoded;
    }
}
