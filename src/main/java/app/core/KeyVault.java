package app.core;

public final class KeyVault {
    public static String reveal(String encoded, short key, short step) {
        return encoded;
    }
}
