package app.core;

public class ShiftCodec {
    public static String decode(String encoded, short key, short step) {
        return encoded;
    }
}
