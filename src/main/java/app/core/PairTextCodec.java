package app.core;

public class PairTextCodec {
    public static String decode(String encoded, short key, short step) {
        return encoded;
    }
}
