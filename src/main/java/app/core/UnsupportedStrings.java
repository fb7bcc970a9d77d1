package app.core;

public class UnsupportedStrings {
    public static String decode(String encoded, short key) {
        return encoded;
    }
}
