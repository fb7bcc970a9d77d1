package app.core;

public class NameUnscrambler {
    public static String unscramble(String encoded, short key, short step) {
        return encoded;
    }
}
