package app.core;

public final class StringPairDecoder {
    public static String decode(String encoded, short key, short step) {
        return encoded;
    }
}
