package app.core;

public final class DualKeyStringDecoder {
    public static String decode(String encoded, short key, short step) {
        return encoded;
    }
}
