package app.core;

public final class IndexedStringDecoder {
    public static String decode(String encoded, short key) {
        return encoded;
    }
}
