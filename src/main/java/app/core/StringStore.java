package app.core;

public final class StringStore {
    public static String decode(String encoded, short key, short step) {
        return encoded;
    }
}
