package app.core;

public final class XorShiftDecoder {
    public static String decode(String encoded, short key, short step) {
        return encoded;
    }
}
