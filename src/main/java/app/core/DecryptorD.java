package app.core;

public class DecryptorD {
    public static String decodeString(String encoded, short key, short step) {
        return encoded;
    }
}
