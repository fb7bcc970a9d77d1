package app.core;

public final class PropertyMapAccessor {
    public static String decodeString(String encoded, short key, short step) {
        return encoded;
    }
}
