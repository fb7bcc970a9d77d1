package app.core;

public final class MixKeyDecoder {
    public static String decode(String encoded, short key, short step) {
        return encoded;
    }
}
