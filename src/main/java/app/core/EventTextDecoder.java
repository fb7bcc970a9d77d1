package app.core;

public class EventTextDecoder {
    public static String decode(String encoded, short key) {
        return encoded;
    }
}
