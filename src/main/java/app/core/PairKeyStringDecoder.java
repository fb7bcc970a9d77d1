package app.core;

public class PairKeyStringDecoder {
    public static String decode(String encoded, short key, short step) {
        return encoded;
    }
}
