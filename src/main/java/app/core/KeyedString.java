package app.core;

public final class KeyedString {
    public static String decode(String encoded, short key) {
        return encoded;
    }
}
