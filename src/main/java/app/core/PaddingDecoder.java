package app.core;

public final class PaddingDecoder {
    public static String decode(String encoded, short key, short step) {
        return encoded;
    }
}
