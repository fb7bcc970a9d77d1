package core;

public class PairDecoder {
    public static String decode(String encoded, short key, short step) {
        return encoded;
    }
}
