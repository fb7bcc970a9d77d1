package app.core;

public final class VaultCipher {
    public static String decode(String encoded, short key, short step) {
        return encoded;
    }
}
