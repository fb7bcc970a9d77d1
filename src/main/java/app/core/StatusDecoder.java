package app.core;

public class StatusDecoder {
    public static String decode(String encoded, short key, short step) {
        return encoded;
    }
}
