package app.core;

public class EventCipher {
    public static String decode(String encoded, short key, short step) {
        return encoded;
    }
}
