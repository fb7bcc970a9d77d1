package app.core;

public class ShiftDecoder {
    public static String decode(String encoded, short key) {
        return encoded;
    }

    public static String decode(String encoded, short key, short step) {
        return encoded;
    }

    public static String decodeShifted(String encoded, short key, short step) {
        return encoded;
    }
}
