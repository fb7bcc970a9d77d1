package app.core;

public final class CryptoStateManager {
    public static String decrypt(String encoded, short key, short step) {
        return encoded;
    }
}
