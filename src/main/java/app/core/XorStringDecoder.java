package app.core;

public final class XorStringDecoder {
    public static String decode(String encoded, short key) {
        return encoded;
    }
}
