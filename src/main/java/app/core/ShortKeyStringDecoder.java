package app.core;

public final class ShortKeyStringDecoder {
    public static String decode(String encoded, short key) {
        return encoded;
    }
}
