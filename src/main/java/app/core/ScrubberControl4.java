package app.core;

public final class ScrubberControl4 {
    public static String decryptString(String encoded, short key) {
        return encoded;
    }
}
