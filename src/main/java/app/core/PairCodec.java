package app.core;

public class PairCodec {
    public static String decode(String encoded, short key, short step) {
        return encoded;
    }
}
