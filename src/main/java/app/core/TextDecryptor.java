package app.core;

public class TextDecryptor {
    public static String decrypt(String encoded, short key) {
        return encoded;
    }
}
