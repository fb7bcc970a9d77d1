package app.core;

public final class AvcManager {
    public static String decodeString(String encoded, short key) {
        return encoded;
    }
}
