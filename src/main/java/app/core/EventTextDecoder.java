package app.core;

public final class EventTextDecoder {
    public static String decode(String encoded, short key) {
        return encoded;
    }
}
