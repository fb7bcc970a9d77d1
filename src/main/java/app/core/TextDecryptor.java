package app.core;

public final class TextDecryptor {
    public static String decrypt(String encoded, short key) {
        return encoded;
    }
}
