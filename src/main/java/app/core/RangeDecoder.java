package app.core;

public class RangeDecoder {
    public static String decode(String encoded, short key, short step) {
        return encoded;
    }
}
