package app.core;

public class KeyExtractor2 {
    public static String decodeString(String encoded, short key, short step) {
        return encoded;
    }
}
