package app.core;

public class XorShiftDecoder {
    public static String decode(String encoded, short key, short step) {
        return encoded;
    }
}
