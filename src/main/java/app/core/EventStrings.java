package app.core;

public class EventStrings {
    public static String decode(String encoded, short key) {
        return encoded;
    }
}
