package app.core;

public class NoiseDecoder {
    public static String decode(String encoded, short key, short step) {
        return encoded;
    }
}
