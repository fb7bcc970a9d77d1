package app.core;

public final class OidEntry {
    public static String decodeString(String encoded, short key, short step) {
        return encoded;
    }
}
