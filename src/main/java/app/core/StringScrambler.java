package app.core;

public class StringScrambler {
    public static String unscramble(String encoded, short key, short step) {
        return encoded;
    }
}
