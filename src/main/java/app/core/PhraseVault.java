package app.core;

public final class PhraseVault {
    public static String reveal(String encoded, short key) {
        return encoded;
    }
}
