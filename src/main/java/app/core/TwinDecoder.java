package app.core;

public final class TwinDecoder {
    public static String decode(String encoded, short key, short step) {
        return encoded;
    }
}
