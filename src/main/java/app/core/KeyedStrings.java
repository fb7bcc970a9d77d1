package app.core;

public class KeyedStrings {
    public static String decode(String encoded, short key) {
        return encoded;
    }
}
