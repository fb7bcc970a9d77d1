package app.core;

public class StringCipherHolder {
    public static String decryptString(String encoded, short key) {
        return encoded;
    }
}
