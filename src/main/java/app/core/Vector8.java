package app.core;

public final class Vector8 {
    public static String decodeString(String encoded, short key, short step) {
        return encoded;
    }
}
