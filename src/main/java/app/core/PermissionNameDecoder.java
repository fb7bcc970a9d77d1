package app.core;

public class PermissionNameDecoder {
    public static String decode(String encoded, short key, short step) {
        return encoded;
    }
}
