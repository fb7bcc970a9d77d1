package app.core;

public class SealedText {
    public static String reveal(String encoded, short key, short step) {
        return encoded;
    }
}
