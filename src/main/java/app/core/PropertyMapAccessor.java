package app.core;

public class PropertyMapAccessor {
    public static String decodeString(String encoded, short key, short step) {
        return encoded;
    }
}
