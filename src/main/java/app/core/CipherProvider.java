package app.core;

public class CipherProvider {
    public static String decrypt(String encoded, short key, short step) {
        return encoded;
    }
}
