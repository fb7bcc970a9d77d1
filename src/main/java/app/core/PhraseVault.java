package app.core;

public class PhraseVault {
    public static String reveal(String encoded, short key) {
        return encoded;
    }
}
