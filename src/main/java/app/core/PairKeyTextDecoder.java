package app.core;

public class PairKeyTextDecoder {
    public static String decode(String encoded, short key, short step) {
        return encoded;
    }
}
