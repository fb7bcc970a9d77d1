package app.core;

public final class PairKeyTextDecoder {
    public static String decode(String encoded, short key, short step) {
        return encoded;
    }
}
