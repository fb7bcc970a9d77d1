package app.core;

public final class XorTextDecoder {
    public static String decode(String encoded, short key) {
        return encoded;
    }
}
