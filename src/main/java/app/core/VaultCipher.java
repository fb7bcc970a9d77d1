package app.core;

public class VaultCipher {
    public static String decode(String encoded, short key, short step) {
        return encoded;
    }
}
