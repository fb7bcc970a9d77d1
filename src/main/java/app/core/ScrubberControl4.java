package app.core;

public class ScrubberControl4 {
    public static String decryptString(String encoded, short key) {
        return encoded;
    }
}
