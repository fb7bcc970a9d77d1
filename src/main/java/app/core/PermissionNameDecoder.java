package app.core;

public final class PermissionNameDecoder {
    public static String decode(String encoded, short key, short step) {
        return encoded;
    }
}
