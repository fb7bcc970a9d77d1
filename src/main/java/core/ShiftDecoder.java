package core;

public class ShiftDecoder {
    public static String decode(String encoded, short key, short step) {
        return encoded;
    }
}
