package app.core;

public class Vector8 {
    public static String decodeString(String encoded, short key, short step) {
        return encoded;
    }
}
