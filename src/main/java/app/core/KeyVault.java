package app.core;

public class KeyVault {
    public static String reveal(String encoded, short key, short step) {
        return encoded;
    }
}
