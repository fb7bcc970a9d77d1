package app.core;

public class CryptoStateManager {
    public static String decrypt(String encoded, short key, short step) {
        return encoded;
    }
}
