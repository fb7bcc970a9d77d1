package app.core;

public final class MiscHelper {
    public static String decodeString(String encoded, short key, short step) {
        return encoded;
    }
}
