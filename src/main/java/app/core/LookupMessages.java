package app.core;

public class LookupMessages {
    public static String decode(String encoded, short key) {
        return encoded;
    }
}
