package app.core;

public class RotatingPairDecoder {
    public static String decode(String encoded, short key, short step) {
        return encoded;
    }
}
