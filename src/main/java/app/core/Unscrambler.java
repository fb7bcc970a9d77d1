package app.core;

public class Unscrambler {
    public static String unscramble(String encoded, short key, short step) {
        return encoded;
    }
}
