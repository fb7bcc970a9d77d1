package app.core;

public class PairShiftDecoder {
    public static String decode(String encoded, short key, short step) {
        return encoded;
    }
}
