package app.core;

public final class NetworkStateTracker {
    public static String decodeText(String encoded, short key) {
        return encoded;
    }
}
