package app.core;

public class ShortPairDecoder {
    public static String decode(String encoded, short key, short step) {
        return encoded;
    }
}
