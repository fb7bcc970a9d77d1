package app.core;

public final class StringCipherHolder {
    public static String decryptString(String encoded, short key) {
        return encoded;
    }
}
