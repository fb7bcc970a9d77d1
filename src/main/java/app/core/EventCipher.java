package app.core;

public final class EventCipher {
    public static String decode(String encoded, short key, short step) {
        return encoded;
    }
}
