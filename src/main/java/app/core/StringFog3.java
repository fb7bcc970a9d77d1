package app.core;

public final class StringFog3 {
    public static String decodeString(String encoded, short key, short step) {
        return encoded;
    }
}
