package app.core;

public final class KeyedStrings {
    public static String decode(String encoded, short key) {
        return encoded;
    }
}
