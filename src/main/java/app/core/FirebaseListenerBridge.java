package app.core;

public class FirebaseListenerBridge {
    public static String decodeString(String encoded, short key, short step) {
        return encoded;
    }
}
