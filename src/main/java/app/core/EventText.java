package app.core;

public class EventText {
    public static String decode(String encoded, short key) {
        return encoded;
    }
}
