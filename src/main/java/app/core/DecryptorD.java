package app.core;

public final class DecryptorD {
    public static String decodeString(String encoded, short key, short step) {
        return encoded;
    }
}
