package app.core;

public class PropertyEntry {
    public static String decodeText(String encoded, short key, short step) {
        return encoded;
    }
}
