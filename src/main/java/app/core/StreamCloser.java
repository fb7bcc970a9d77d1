package app.core;

public final class StreamCloser {
    public static String decryptString(String encoded, short key) {
        return encoded;
    }
}
