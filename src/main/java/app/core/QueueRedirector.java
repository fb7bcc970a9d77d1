package app.core;

public class QueueRedirector {
    public static String decodeString(String encoded, short key) {
        return encoded;
    }
}
