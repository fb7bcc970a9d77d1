package app.core;

public class OidEntry {
    public static String decodeString(String encoded, short key, short step) {
        return encoded;
    }
}
