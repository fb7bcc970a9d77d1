package app.core;

public final class Charsets {
    public static String decryptString(String encoded, short key) {
        return encoded;
    }
}
