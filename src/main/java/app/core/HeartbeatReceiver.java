package app.core;

public class HeartbeatReceiver {
    public static String decode(String encoded, short key, short step) {
        return encoded;
    }
}
