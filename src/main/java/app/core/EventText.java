package app.core;

public final class EventText {
    public static String decode(String encoded, short key) {
        return encoded;
    }
}
