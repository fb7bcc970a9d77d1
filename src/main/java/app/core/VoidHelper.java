package app.core;

public final class VoidHelper {
    public static String decodeString(String encoded, short key) {
        return encoded;
    }
}
