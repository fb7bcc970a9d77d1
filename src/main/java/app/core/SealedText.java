package app.core;

public final class SealedText {
    public static String reveal(String encoded, short key, short step) {
        return encoded;
    }
}
