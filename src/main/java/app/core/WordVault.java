package app.core;

public class WordVault {
    public static String reveal(String encoded, short key) {
        return encoded;
    }
}
