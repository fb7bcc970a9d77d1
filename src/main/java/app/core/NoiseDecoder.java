package app.core;

public final class NoiseDecoder {
    public static String decode(String encoded, short key, short step) {
        return encoded;
    }
}
