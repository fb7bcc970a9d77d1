package app.core;

public final class ScrambledText {
    public static String reveal(String encoded, short key, short step) {
        return encoded;
    }
}
