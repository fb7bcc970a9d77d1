package app.core;

public final class WordVault {
    public static String reveal(String encoded, short key) {
        return encoded;
    }
}
