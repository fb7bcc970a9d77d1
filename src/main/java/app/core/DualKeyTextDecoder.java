package app.core;

public final class DualKeyTextDecoder {
    public static String decode(String encoded, short key, short step) {
        return encoded;
    }
}
