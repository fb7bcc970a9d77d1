package core;

public class ShiftStringDecoder {
    public static String decode(String encoded, short key) {
        return encoded;
    }
}
