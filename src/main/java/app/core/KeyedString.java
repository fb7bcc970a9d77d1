package app.core;

public class KeyedString {
    public static String decode(String encoded, short key) {
        return encoded;
    }
}
