package app.core;

public final class CharSet {
    public static String decryptString(String encoded, short key) {
        return encoded;
    }
}
