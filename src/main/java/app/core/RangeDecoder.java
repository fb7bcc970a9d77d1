package app.core;

public final class RangeDecoder {
    public static String decode(String encoded, short key, short step) {
        return encoded;
    }
}
