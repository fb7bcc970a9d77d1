package app.core;

public final class Unscramble {
    public static String decode(String encoded, short key, short step) {
        return encoded;
    }
}
