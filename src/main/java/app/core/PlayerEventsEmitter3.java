package app.core;

public class PlayerEventsEmitter3 {
    public static String decodeString(String encoded, short key) {
        return encoded;
    }
}
