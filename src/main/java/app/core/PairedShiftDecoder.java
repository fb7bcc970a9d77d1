package app.core;

public class PairedShiftDecoder {
    public static String decode(String encoded, short key, short step) {
        return encoded;
    }
}
