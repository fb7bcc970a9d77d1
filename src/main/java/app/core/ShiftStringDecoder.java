package app.core;

public class ShiftStringDecoder {
    public static String decode(String encoded, short key, short step) {
        return encoded;
    }
}
