package core;

public final class PairDecoder {
    public static String decode(String encoded, short key, short step) {
        return encoded;
    }
}
