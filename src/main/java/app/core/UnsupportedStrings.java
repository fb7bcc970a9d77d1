package app.core;

public final class UnsupportedStrings {
    public static String decode(String encoded, short key) {
        return encoded;
    }
}
