package app.core;

public final class StatusDecoder {
    public static String decode(String encoded, short key, short step) {
        return encoded;
    }
}
