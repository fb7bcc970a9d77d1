package app.core;

public final class PairKeyStringDecoder {
    public static String decode(String encoded, short key, short step) {
        return encoded;
    }
}
