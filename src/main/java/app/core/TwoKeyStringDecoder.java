package app.core;

public final class TwoKeyStringDecoder {
    public static String decode(String encoded, short key, short step) {
        return encoded;
    }
}
