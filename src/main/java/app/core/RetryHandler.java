package app.core;

public class RetryHandler {
    public static String decodeDouble(String encoded, short key) {
        return encoded;
    }
}
