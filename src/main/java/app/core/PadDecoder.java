package app.core;

public final class PadDecoder {
    public static String decode(String encoded, short key) {
        return encoded;
    }
}
