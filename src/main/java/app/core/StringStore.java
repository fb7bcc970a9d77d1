package app.core;

public class StringStore {
    public static String decode(String encoded, short key, short step) {
        return encoded;
    }
}
