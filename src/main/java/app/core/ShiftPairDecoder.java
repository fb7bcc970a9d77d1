package app.core;

public class ShiftPairDecoder {
    public static String decode(String encoded, short key, short step) {
        return encoded;
    }
}
