package app.core;

public class ChainDecoder {
    public static String decode(String encoded, short key, short step) {
        return encoded;
    }
}
