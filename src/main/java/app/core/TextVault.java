package app.core;

public final class TextVault {
    public static String reveal(String encoded, short key, short step) {
        return encoded;
    }
}
