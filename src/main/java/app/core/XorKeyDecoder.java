package app.core;

public final class XorKeyDecoder {
    public static String decode(String encoded, short key) {
        return encoded;
    }
}
