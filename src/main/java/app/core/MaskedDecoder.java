package app.core;

public final class MaskedDecoder {
    public static String decode(String encoded, short key, short step) {
        return encoded;
    }
}
