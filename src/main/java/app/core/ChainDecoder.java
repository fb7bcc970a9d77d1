package app.core;

public final class ChainDecoder {
    public static String decode(String encoded, short key, short step) {
        return encoded;
    }
}
