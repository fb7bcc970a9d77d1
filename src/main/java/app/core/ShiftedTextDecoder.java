package app.core;

public class ShiftedTextDecoder {
    public static String decode(String encoded, short key, short step) {
        return encoded;
    }

    public static String unshift(String encoded, short key, short step) {
        return encoded;
    }
}
