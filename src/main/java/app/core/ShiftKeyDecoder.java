package app.core;

public class ShiftKeyDecoder {
    public static String decode(String encoded, short key) {
        return encoded;
    }
}
