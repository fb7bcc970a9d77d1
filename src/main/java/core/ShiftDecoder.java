package core;

public final class ShiftDecoder {
    public static String decode(String encoded, short key, short step) {
        return encoded;
    }
}
