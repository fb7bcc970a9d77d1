package app.core;

public final class ShiftStringDecoder {
    public static String decode(String encoded, short key, short step) {
        return encoded;
    }
}
