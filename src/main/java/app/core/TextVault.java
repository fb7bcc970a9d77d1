package app.core;

public class TextVault {
    public static String reveal(String encoded, short key, short step) {
        return encoded;
    }
}
