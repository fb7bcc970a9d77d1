package app.core;

public class StringFog3 {
    public static String decodeString(String encoded, short key, short step) {
        return encoded;
    }
}
