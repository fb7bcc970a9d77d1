package app.core;

public final class IndexedKeyDecoder {
    public static String decode(String encoded, short key) {
        return encoded;
    }
}
