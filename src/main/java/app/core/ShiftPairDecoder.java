package app.core;

public final class ShiftPairDecoder {
    public static String decode(String encoded, short key, short step) {
        return encoded;
    }
}
