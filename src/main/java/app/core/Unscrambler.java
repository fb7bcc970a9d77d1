package app.core;

public final class Unscrambler {
    public static String unscramble(String encoded, short key, short step) {
        return encoded;
    }
}
