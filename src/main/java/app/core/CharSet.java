package app.core;

public class CharSet {
    public static String decryptString(String encoded, short key) {
        return encoded;
    }
}
