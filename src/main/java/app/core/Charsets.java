package app.core;

public class Charsets {
    public static String decryptString(String encoded, short key) {
        return encoded;
    }
}
