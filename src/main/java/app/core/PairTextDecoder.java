package app.core;

public class PairTextDecoder {
    public static String decode(String encoded, short key, short step) {
        return encoded;
    }
}
