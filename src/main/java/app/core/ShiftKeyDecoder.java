package app.core;

public final class ShiftKeyDecoder {
    public static String decode(String encoded, short key) {
        return encoded;
    }
}
