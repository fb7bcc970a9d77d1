package app.core;

public final class ShiftCodec {
    public static String decode(String encoded, short key, short step) {
        return encoded;
    }
}
