package app.core;

public final class FirebaseListenerBridge {
    public static String decodeString(String encoded, short key, short step) {
        return encoded;
    }
}
