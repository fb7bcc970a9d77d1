package app.core;

public class LoggingBootstrap {
    public static String decodeString(String encoded, short key, short step) {
        return encoded;
    }
}
