package app.core;

public final class ZeroRunner {
    public static String decodeString(String encoded, short key) {
        return encoded;
    }
}
