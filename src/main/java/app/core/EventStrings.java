package app.core;

public final class EventStrings {
    public static String decode(String encoded, short key) {
        return encoded;
    }
}
