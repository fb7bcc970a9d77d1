package app.core;

public final class LookupMessages {
    public static String decode(String encoded, short key) {
        return encoded;
    }
}
