package app.core;

public class TextDecrypter {
    public static String decrypt(String encoded, short key, short step) {
        return encoded;
    }
}
