package app.core;

public final class PairTextDecoder {
    public static String decode(String encoded, short key, short step) {
        return encoded;
    }
}
