package app.core;

public class IndexedKeyDecoder {
    public static String decode(String encoded, short key) {
        return encoded;
    }
}
