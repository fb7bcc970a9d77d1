package app.core;

public final class XorDecoder {
    public static String decode(String encoded, short key) {
        return encoded;
    }
}
