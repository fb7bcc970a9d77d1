package app.core;

public final class TwoKeyTextDecoder {
    public static String decode(String encoded, short key, short step) {
        return encoded;
    }
}
