package app.core;

public final class MixDecoder {
    public static String decode(String encoded, short key, short step) {
        return encoded;
    }
}
