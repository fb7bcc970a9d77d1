package app.core;

public final class RotatingPairDecoder {
    public static String decode(String encoded, short key, short step) {
        return encoded;
    }
}
