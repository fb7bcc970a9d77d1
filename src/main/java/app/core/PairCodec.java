package app.core;

public final class PairCodec {
    public static String decode(String encoded, short key, short step) {
        return encoded;
    }
}
