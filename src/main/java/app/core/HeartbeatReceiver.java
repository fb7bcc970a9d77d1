package app.core;

public final class HeartbeatReceiver {
    public static String decode(String encoded, short key, short step) {
        return encoded;
    }
}
