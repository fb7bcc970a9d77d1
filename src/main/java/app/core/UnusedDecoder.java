package app.core;

public final class UnusedDecoder {
    public static String decodeValue(String encoded, short key, short step) {
        return encoded;
    }
}
