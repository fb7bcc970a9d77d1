package app.core;

public class PairStringDecoder {
    public static String decode(String encoded, short key, short step) {
        return encoded;
    }
}
