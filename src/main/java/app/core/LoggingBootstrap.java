package app.core;

public final class LoggingBootstrap {
    public static String decodeString(String encoded, short key, short step) {
        return encoded;
    }
}
