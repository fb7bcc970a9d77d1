package app.core;

public final class Android {
    public static String decodeString(String encoded, short key) {
        return encoded;
    }
}
