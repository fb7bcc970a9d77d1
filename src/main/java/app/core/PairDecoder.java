package app.core;

public class PairDecoder {
    public static String decode(String encoded, short key, short step) {
        return encoded;
    }

    public static String decryptString(String encoded, short key, short step) {
        return encoded;
    }
}
