package app.core;

public class ScrambledText {
    public static String reveal(String encoded, short key, short step) {
        return encoded;
    }
}
