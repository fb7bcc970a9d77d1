package app.core;

public final class EventLabelDecoder {
    public static String decode(String encoded, short key, short step) {
        return encoded;
    }
}
