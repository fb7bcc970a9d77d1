package app.core;

public class EventLabelDecoder {
    public static String decode(String encoded, short key, short step) {
        return encoded;
    }
}
