package app.core;

public final class RetryHandler {
    public static String decodeDouble(String encoded, short key) {
        return encoded;
    }
}
