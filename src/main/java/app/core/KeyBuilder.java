package app.core;

public class KeyBuilder {
    public static String decodeString(String encoded, short key, short step) {
        return encoded;
    }

    public static String decryptString(String encoded, short key, short step) {
        return encoded;
    }
}
