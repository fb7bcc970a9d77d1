package app.core;

public class Unscramble {
    public static String decode(String encoded, short key, short step) {
        return encoded;
    }
}
