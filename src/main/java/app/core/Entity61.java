package app.core;

public class Entity61 {
    public static String decodeString(String encoded, short key, short step) {
        return encoded;
    }
}
