package app.core;

public final class PropertyEntry {
    public static String decodeText(String encoded, short key, short step) {
        return encoded;
    }
}
