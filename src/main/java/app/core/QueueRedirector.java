package app.core;

public final class QueueRedirector {
    public static String decodeString(String encoded, short key) {
        return encoded;
    }
}
