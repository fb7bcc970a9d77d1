package app.core;

public class ShiftedDecoder {
    public static String decode(String encoded, short key, short step) {
        return encoded;
    }
}
