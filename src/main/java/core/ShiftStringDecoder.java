package core;

public final class ShiftStringDecoder {
    public static String decode(String encoded, short key) {
        return encoded;
    }
}
