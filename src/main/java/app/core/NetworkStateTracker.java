package app.core;

public class NetworkStateTracker {
    public static String decodeText(String encoded, short key) {
        return encoded;
    }
}
