package app.core;

public final class ReplacementDecoder {
    public static String decode(String encoded, short key, short step) {
        return encoded;
    }
}
