package app.core;

public final class StringScrambler {
    public static String unscramble(String encoded, short key, short step) {
        return encoded;
    }
}
